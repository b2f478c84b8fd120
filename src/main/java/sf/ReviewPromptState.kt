package sf

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the custom review prompt is on screen. */
class ReviewPromptState {
    val visible = MutableStateFlow(false)
}
