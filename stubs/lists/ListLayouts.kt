// Stand-in for foundation's LazyRow under the readable name lists.ListLayouts.verticalList: the call
// shape, masks and content (a colour row's LazyListScope block) are AnimatedVisibilityContent's
// app.ui2.z6_2.b, which it hands on to (the real LazyRow).
package lists

object ListLayouts {
    @JvmStatic fun verticalList(
        modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscrollEffect: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) = app.ui2.z6_2.b(
        modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscrollEffect,
        content, composer, changed, default,
    )
}
