// Compose foundation's Canvas under the invented name app.ui.batch.DrawSurface (the editor overlay
// draws through it). Hands on to androidx.compose.foundation.Canvas.
package app.ui.batch

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun DrawSurface(modifier: Modifier, painter: (DrawScope) -> Unit) = Canvas(modifier) { painter(this) }
