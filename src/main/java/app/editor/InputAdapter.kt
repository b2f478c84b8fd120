package app.editor

import kotlin.math.roundToInt

/** One-argument callback adapter whose conversion is chosen by [kind]. */
class InputAdapter(val kind: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Kind 0 needs a w2.u_2 and every other kind a Float, which is rounded half up (2.5
        // becomes 3).
        when (kind) {
            0 -> {
                val field = value as w2.u_2
                // Keep the text on a single line.
                callback(w2.u_2.a(field, field.a.x.replace("\n", " ")))
            }
            else -> callback((value as Float).roundToInt())
        }
        // The callback's result is dropped.
        return Unit
    }
}
