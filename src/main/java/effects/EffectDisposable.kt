package effects

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import app.effects.EditorViewModel

/** The editor screen's DisposableEffect result: leaving the screen tells the view model. */
class EffectDisposable(
    private val viewModel: EditorViewModel,
    private val kind: Int,
    private val context: Context,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onScreenDisposed(context)
    }
}
