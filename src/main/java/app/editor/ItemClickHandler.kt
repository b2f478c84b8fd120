package app.editor

import app.effects.ColorTarget
import app.options.OptionsState

/** The label colour row's picker entry: runs onClick, then opens the colour picker on the label's background or text colour. */
class ItemClickHandler(
    private val onClick: Function0<*>,
    private val isBackground: Boolean,
    private val options: OptionsState,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
        options.colorTarget = if (isBackground) ColorTarget.LABEL_BACKGROUND else ColorTarget.LABEL_TEXT
        options.isColorPickerOpen = true
    }
}
