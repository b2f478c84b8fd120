// Stand-in for a shrunk Kotlin collections list type (hi.b_2, a List implementation that
// ListRowContent reads through List): the real kotlin.collections.List.
package hi

@Suppress("ClassName")
typealias b_2 = List<Any?>
