// Stand-in for kotlin.collections.CollectionsKt.listOf(element) (shrunk cc.e1_2.a): hands on to the real listOf.
package cc

@Suppress("ClassName")
object e1_2 {
    @JvmStatic fun <T> a(element: T): List<T> = listOf(element)
}
