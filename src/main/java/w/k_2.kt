@file:Suppress("ClassName")
package w

import android.content.Context
import app.crop.CropRenderer
import app.effects.EditorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A merged launch block (shrunk w.k_2(first, second, third, completion, kind)). Kind 13 is the
 * editor's crop: the renderer's cropped bitmap replaces the open image (EditorViewModel.applyCrop).
 */
class k_2(val first: Any?, val second: Any?, val third: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> (first as EditorViewModel).applyCrop(second as Context, (third as CropRenderer).getCroppedBitmap())
        }
    }
}
