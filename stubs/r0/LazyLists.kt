// Shared body of the LazyRow / LazyColumn stand-ins (app.ui2.z6_2.b, bc.z6_2.a): the shrunk shape
// (modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled,
// overscrollEffect, content, composer, changed, default) is the real one less reverseLayout (3),
// whose default bit the callers set; the project content, a (c0.i_2) -> Unit block, gets the real
// LazyListScope wrapped. Hands on to the REAL LazyRow / LazyColumn with the masks.
package r0

object LazyLists {
    @JvmStatic fun call(
        name: String, modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Any?, composer: Any?,
        changed: Int, default: Int,
    ) {
        RealCall.call(
            "androidx.compose.foundation.lazy.LazyDslKt", name, null, RealCall.m(modifier), state, contentPadding, false,
            arrangement, alignment, flingBehavior, userScrollEnabled, overscrollEffect, c0.i_2.content(content),
            RealCall.c(composer), changed, default or (1 shl 3),
        )
    }
}
