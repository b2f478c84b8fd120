// Stand-in for the lazy-list default item content type (shrunk c0.r_2.y): the `{ null }` contentType
// of LazyListScope.items(count), as the real default.
package c0

@Suppress("ClassName")
object r_2 {
    @JvmField val y: (Int) -> Any? = { null }
}
