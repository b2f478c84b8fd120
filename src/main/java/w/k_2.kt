@file:Suppress("ClassName")
package w

import android.content.Context
import app.crop.CropRenderer
import app.effects.EditorViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A merged launch block (shrunk w.k_2(first, second, [third,] completion, kind)). Kind 7 is
 * Recomposer's recompositionRunner step: the runner block (a Function3 of scope, frame clock and
 * continuation) runs with the captured MonotonicFrameClock. Kind 13 is the editor's crop: the
 * renderer's cropped bitmap replaces the open image (EditorViewModel.applyCrop).
 */
class k_2(val first: Any?, val second: Any?, val third: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        7 -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> (first as Function3<Any?, Any?, Any?, Any?>).invoke(scope, second, c) }
        13 -> (first as EditorViewModel).applyCrop(second as Context, (third as CropRenderer).getCroppedBitmap())
        else -> Unit
    }
}
