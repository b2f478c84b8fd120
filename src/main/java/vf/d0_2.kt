package vf

import app.batch.PhotoPrepViewModel
import app.ui.home.MainViewModel

/**
 * ResultScreen's restart block (kind 0 from the early return, 1 from the full path): composes
 * ResultScreen again with the same arguments.
 */
@Suppress("ClassName")
class d0_2(
    @JvmField val appState: MainViewModel,
    @JvmField val viewModel: PhotoPrepViewModel,
    @JvmField val onDone: () -> Any?,
    @JvmField val onProcessAnother: () -> Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        app.ui.batch.ResultScreen(appState, viewModel, onDone, onProcessAnother, composer as w0.l_2, w0.b_2.C(changed or 1))
        return Unit
    }
}
