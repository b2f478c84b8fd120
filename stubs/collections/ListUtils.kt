// Stand-in for kotlin.collections listOf(vararg) under the readable name collections.ListUtils.
package collections

object ListUtils {
    @JvmStatic fun <T> of(items: Array<T>): List<T> = listOf(*items)
}
