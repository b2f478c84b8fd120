// Stand-in for a shrunk completion callback interface (u9.f_2, b = done with an optional error).
@file:Suppress("ClassName")
package u9

interface f_2 {
    fun b(error: Exception?)
}
