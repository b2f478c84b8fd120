package app.editor

import app.effects.EditorViewModel

/** Click actions on editor sections; kind 5, the active label template chip: runs onAction, then clears the active template. */
class EditorActionLambda(private val onAction: () -> Unit, private val viewModel: EditorViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onAction()
        viewModel.selectLabelTemplate(null)
    }
}
