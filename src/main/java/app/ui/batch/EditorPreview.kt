/*
 * Draws the editor's current image scaled to fit inside the given modifier, for a caller that
 * hands over its own composer: Content builds a composable lambda and runs it straight away in
 * that composition with a changed mask of zero.
 */
package app.ui.batch

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.crop.EditorState

/** The image being edited, fitted into [modifier] (compiled form: explicit composer and changed mask). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object EditorPreview {
    @JvmStatic
    fun Content(modifier: i1.r_2?, state: EditorState, composer: Any?, changed: Int) {
        // A ready imageBitmap is used when present; only when it is null is the Android bitmap
        // converted, and that happens again on every recomposition.
        val body: @Composable () -> Unit = {
            Image(
                bitmap = state.imageBitmap ?: state.bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = i1.r_2.unwrap(modifier),
                contentScale = ContentScale.Fit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}
