// Stand-in for datatransport's SQLiteEventStore.Function (shrunk imaging.g_2; datatransport is not
// served): a step run against the event database, apply(input) -> result.
@file:Suppress("ClassName")
package imaging

fun interface g_2<T, U> {
    fun apply(input: T): U
}
