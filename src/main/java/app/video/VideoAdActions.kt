package app.video

/** ActionRunner's name for the video editor's view model. */
typealias VideoViewModel = VideoEditorViewModel

/** The rewarded ad's reward / error callbacks of the video unlock (EditorEventHandler 12 / 13). */
typealias VideoAdAction = EditorEventHandler

/** The rewarded ad's dismissal callback of the video unlock (ViewModelActions kind [kind]). */
class VideoAdFailure(val viewModel: VideoEditorViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        ViewModelActions(viewModel, kind).invoke()
    }
}
