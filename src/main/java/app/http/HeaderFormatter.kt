/*
 * Renders a header pair as one "name: value" line ending in \n.
 */
package app.http

object HeaderFormatter : (Pair<String, String>) -> String {
    override fun invoke(it: Pair<String, String>): String = buildString {
        append(it.first + ": " + it.second)
        appendLine()
    }
}
