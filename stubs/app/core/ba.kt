// Stand-in for Modifier.clip(shape) under the shrunk name app.core.ba.a (the same helper as cc.ba).
package app.core

object ba {
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape): i1.r_2 = cc.ba.a(modifier, shape)
}
