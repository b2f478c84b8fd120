package app.ui.home

import app.effects.EditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by the label template save (EditorCallbacks 0, kind 12): saves the current label style
 * as a template named [arg]. [continuation] is the launch's leftover (unused).
 */
class EditorTask(
    @JvmField val viewModel: EditorViewModel,
    @JvmField val arg: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.saveTextLabelTemplate(arg as String)
    }
}
