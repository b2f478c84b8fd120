package app.effects

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** The image picker's result: opens the picked image in the editor (nothing when the pick was cancelled). */
class LoadImageLambda(
    private val viewModel: EditorViewModel,
    private val uri: Uri?,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uri != null) viewModel.onImagePicked(context, uri)
    }
}
