// Stand-in for the layout modifier helpers merged under shrunk androidx.compose.ui.layout.a_2:
// c = Modifier.layoutId(id), e = Modifier.onSizeChanged (the block gets the real IntSize). Hands on to
// the real modifier.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

@Suppress("ClassName")
object a_2 {
    @JvmStatic fun c(modifier: Modifier, id: Any): i1.r_2 = i1.r_2.wrap(i1.r_2.unwrap(modifier).layoutId(id))
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(modifier: Modifier, onSizeChanged: Any): i1.r_2 =
        i1.r_2.wrap(i1.r_2.unwrap(modifier).onSizeChanged { (onSizeChanged as Function1<Any?, Any?>).invoke(it) })
}
