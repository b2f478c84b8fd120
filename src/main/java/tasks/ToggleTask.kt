package tasks

import app.effects.EditorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by EffectActionHandler 0 and 1 with the negated "do not show again" choice: kind 1
 * stores whether the people notice is still shown ([flag]), as EditorViewModel.setPeopleNoticeHidden does.
 */
class ToggleTask(
    @JvmField val viewModel: EditorViewModel,
    @JvmField val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.userDataRepository.setShouldShowPeopleWarning(flag)
        }
    }
}
