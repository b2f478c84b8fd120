/*
 * Turns a chosen key into an editor tool mode through a function object that callers invoke with
 * no arguments. Each call runs the supplied pre-action, reports the selection through the
 * onSelected callback, then sets the view model's tool mode. All keys are fixed at construction.
 */
package app.editor

import app.effects.EditorViewModel
import app.effects.EffectType

// Runs the pre-action, then either clears the selection or selects the given key,
// and switches the view model's tool mode to the EffectType matching that key.
class ApplyEffectAction(
    private val preAction: () -> Unit,
    private val clearSelection: Boolean,
    private val onSelected: (String?) -> Unit,
    private val viewModel: EditorViewModel,

    private val selectedKey: String,
    private val peopleKey: String,
    private val backgroundKey: String,
    private val coverKey: String,
    private val blurKey: String,
    private val pixelateKey: String,
    private val highlightKey: String,
    private val brushKey: String,
    private val cropKey: String,
    private val textLabelKey: String
) : () -> Unit {
    override fun invoke() {
        // Runs before the selection callback and the mode change, so whatever it does happens
        // first.
        preAction()
        if (clearSelection) {
            // Here selectedKey is ignored and the mode is NONE whatever it holds.
            onSelected(null)
            viewModel.setToolMode(EffectType.NONE)
        } else {
            onSelected(selectedKey)
            // Branches are checked top to bottom and the first match wins. If peopleKey and
            // blurKey were equal, PEOPLE would be chosen. A key that matches none of them gives
            // NONE.
            viewModel.setToolMode(when {
                selectedKey == peopleKey -> EffectType.PEOPLE
                selectedKey == backgroundKey -> EffectType.BACKGROUND
                selectedKey == coverKey -> EffectType.COVER
                selectedKey == blurKey -> EffectType.BLUR
                selectedKey == pixelateKey -> EffectType.PIXELATE
                selectedKey == highlightKey -> EffectType.HIGHLIGHT
                selectedKey == brushKey -> EffectType.BRUSH
                selectedKey == cropKey -> EffectType.CROP
                selectedKey == textLabelKey -> EffectType.TEXT_LABEL
                else -> EffectType.NONE
            })
        }
    }
}
