// Stand-in for androidx.compose.ui.geometry SizeKt.Size(width, height) under the shrunk name
// app.ui.batch.x9_2.a: the packed Size. Hands on to the real Size.
@file:Suppress("ClassName")
package app.ui.batch

import androidx.compose.ui.geometry.Size

object x9_2 {
    @JvmStatic fun a(width: Float, height: Float): Long = Size(width, height).packedValue
}
