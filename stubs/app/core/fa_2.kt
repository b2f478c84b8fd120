// Stand-in for Compose ui's painterResource under the shrunk name app.core.fa_2.b(composer, id);
// hands on to ComposePainters.get (the real painterResource).
@file:Suppress("ClassName")
package app.core

object fa_2 {
    @JvmStatic fun b(composer: Any?, id: Int): androidx.compose.ui.graphics.painter.Painter = ComposePainters.get(composer, id)
}
