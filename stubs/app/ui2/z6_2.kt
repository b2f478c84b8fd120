// Stand-in for foundation LazyRow (shrunk app.ui2.z6_2.b); see r0.LazyLists for the shape. Hands on
// to the REAL LazyRow.
package app.ui2

@Suppress("ClassName")
object z6_2 {
    @JvmStatic fun b(
        modifier: Any?, state: Any?, contentPadding: Any?, horizontalArrangement: Any?, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Any?, composer: Any?,
        changed: Int, default: Int,
    ) = r0.LazyLists.call(
        "LazyRow", modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content, composer, changed, default,
    )
}
