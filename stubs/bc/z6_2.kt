// Stand-in for foundation LazyColumn (shrunk bc.z6_2.a); see r0.LazyLists for the shape. Hands on to
// the REAL LazyColumn.
package bc

@Suppress("ClassName")
object z6_2 {
    @JvmStatic fun a(
        modifier: Any?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Any?, composer: Any?,
        changed: Int, default: Int,
    ) = r0.LazyLists.call(
        "LazyColumn", modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content, composer, changed, default,
    )
}
