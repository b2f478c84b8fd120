package editor

import android.content.Context
import android.net.Uri
import app.effects.EditorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads an image handed over from outside into the editor (launched by androidx.lifecycle.o0
 * case 11 once the app is ready): the same as picking it.
 */
class LoadUriLambda(
    private val viewModel: EditorViewModel,
    private val uri: Uri?,
    private val context: Context,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onImagePicked(context, uri)
    }
}
