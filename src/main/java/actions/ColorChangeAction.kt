package actions

import androidx.compose.ui.graphics.Color
import app.video.VideoEditorViewModel
import kotlinx.coroutines.flow.update

/** A colour picked in the video settings: kind 1 sets the cover colour of the video editor's state. */
class ColorChangeAction(@JvmField val kind: Int, @JvmField val viewModel: VideoEditorViewModel) : (Color) -> Unit {
    override fun invoke(color: Color) {
        viewModel.state.update { it.copy(coverColor = color) }
    }
}
