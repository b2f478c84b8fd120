package actions

import app.effects.EditorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when a typed label text matches a saved template (EffectActionHandler 4): labels added
 * from now on take the template [id]'s text and style. [kind] is the merged lambda's case (5).
 */
class TemplateApplyTask(
    @JvmField val viewModel: EditorViewModel,
    @JvmField val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.applyTextLabelTemplate(id)
}
