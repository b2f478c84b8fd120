/*
 * Turns one incoming value into an editor change, with a selector fixed at construction choosing
 * how the value is cast and where it goes. Float selectors write slider values, some of them
 * clamped, to brush, label or effect state. Selector 1 forwards a color to a coroutine, selector 3
 * filters tool choices, and selectors 6 and 7 receive a c0.i_2 and hand it label item content. The
 * two-argument constructor fixes selector 6. A value of the wrong type fails its cast with
 * ClassCastException before beforeAction runs.
 */
package app.editor

import androidx.lifecycle.viewModelScope
import app.effects.BlurEffect
import app.effects.BlurEffect2
import app.effects.EditorViewModel
import app.effects.PixelateEffect
import app.effects.PixelateFilter
import app.labels.TextLabel
import app.tools.EditingTool
import kotlinx.coroutines.launch

class EditorDispatchHandler(
    val beforeAction: () -> Unit,
    val editor: EditorViewModel,
    val selector: Int
) : (Any?) -> Any? {

    // The extra argument is not used.
    constructor(beforeAction: () -> Unit, editor: EditorViewModel, extra: Any?, selector: Int) :
        this(beforeAction, editor, selector)

    constructor(editor: EditorViewModel, beforeAction: () -> Unit) : this(beforeAction, editor, 6)

    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                val floatValue = value as Float
                beforeAction()
                // Brush size is clamped to 12..280, so a slider value of 300 is stored as 280 and
                // 5 as 12.
                val size = floatValue.coerceIn(12f, 280f)
                val brushSize = editor.brushSize
                brushSize.value = size
                ic.y_2.j()
            }
            1 -> {
                val color = value as Long
                beforeAction()
                val editor = editor
                // updateBrushColor is called inside viewModelScope, so this call returns before
                // the color is updated.
                editor.viewModelScope.launch {
                    editor.updateBrushColor(color)
                }
            }
            2 -> {
                val floatValue = value as Float
                beforeAction()
                // Opacity is kept between 0.1 and 1, so the brush never becomes fully transparent.
                val opacity = floatValue.coerceIn(0.1f, 1f)
                val brushOpacity = editor.brushOpacity
                brushOpacity.value = opacity
                ic.y_2.j()
            }
            3 -> {
                val effect = value as EditingTool
                beforeAction()
                val editor = editor
                // Only blur, cover, pixelate and draw are accepted; any other tool, such as the
                // eraser, is ignored.
                if (listOf(EditingTool.BLUR, EditingTool.COVER, EditingTool.PIXELATE, EditingTool.DRAW).contains(effect)) {
                    editor.selectTool(effect)
                }
            }
            4 -> {
                val floatValue = value as Float
                beforeAction()
                val size = floatValue.coerceIn(0.1f, 1.2f)
                val editor = editor
                // Target order: the selected label, else the last label (which is selected first),
                // else the label defaults.
                val selectedId = editor.selectedLabelId
                if (selectedId != null) {
                    editor.setLabelSize(selectedId, size)
                } else {
                    val label = editor.textLabels.lastOrNull()
                    if (label != null) {
                        val id = label.id
                        editor.selectLabel(id)
                        editor.setLabelSize(id, size)
                    } else {
                        // Without labels the defaults change, keeping their aspect ratio.
                        val width = ((if (editor.labelDefaults.fontScale > 0f) editor.labelDefaults.widthFraction / editor.labelDefaults.fontScale else 4f) * size)
                            .coerceIn(0.3f, 1.6f)
                        // The width-to-scale ratio is kept: widthFraction 0.8 and fontScale 0.2
                        // give ratio 4, so size 0.3 yields width 1.2, while size 0.5 would give
                        // 2.0, clamped to 1.6. A fontScale of 0 or less falls back to ratio 4.
                        editor.updateLabelDefaults(editor.labelDefaults.copy(widthFraction = width, fontScale = size))
                        editor.onLabelSizeChanged()
                    }
                }
            }
            5 -> {
                val floatValue = value as Float
                beforeAction()
                val radius = floatValue.coerceIn(0f, 0.5f)
                val editor = editor
                val selectedId = editor.selectedLabelId
                if (selectedId != null) {
                    editor.setLabelCornerRadius(selectedId, radius)
                } else {
                    val label = editor.textLabels.lastOrNull()
                    if (label != null) {
                        val id = label.id
                        editor.selectLabel(id)
                        editor.setLabelCornerRadius(id, radius)
                    } else {
                        // With no labels, the radius is stored as the defaults' distanceFraction.
                        editor.updateLabelDefaults(editor.labelDefaults.copy(distanceFraction = radius))
                    }
                }
            }
            6 -> {
                // Unlike the other selectors, this one does not call beforeAction; it is passed
                // into ToolLabelItem, and the label count is passed along with the content.
                val lazyRow = value as c0.i_2
                val editor = editor
                val count = editor.textLabels.size
                val item = ToolLabelItem(editor, beforeAction)
                val content = e1.e_2(635698377, item, true)
                lazyRow.l(count, null, c0.r_2.y, content)
            }
            7 -> {
                val lazyRow = value as c0.i_2
                // Three LabelItemContent entries with selectors 11, 12 and 13 are added in that
                // order.
                c0.i_2.k(lazyRow, null, e1.e_2(-1038339416, LabelItemContent(beforeAction, editor, 11), true), 3)
                c0.i_2.k(lazyRow, null, e1.e_2(2111690207, LabelItemContent(beforeAction, editor, 12), true), 3)
                c0.i_2.k(lazyRow, null, e1.e_2(1654197728, LabelItemContent(beforeAction, editor, 13), true), 3)
            }
            8 -> {
                val floatValue = value as Float
                beforeAction()
                // Selectors 8 to the default store the raw slider value in the effect without
                // clamping.
                editor.blurEffect.value = BlurEffect(floatValue)
            }
            9 -> {
                val floatValue = value as Float
                beforeAction()
                // Selector 9 and the default both write peopleEffectState, one with BlurEffect2
                // and the other with PixelateFilter.
                editor.peopleEffectState.value = BlurEffect2(floatValue)
            }
            10 -> {
                val floatValue = value as Float
                beforeAction()
                editor.pixelateEffect.value = PixelateEffect(floatValue)
            }
            else -> {
                val floatValue = value as Float
                beforeAction()
                editor.peopleEffectState.value = PixelateFilter(floatValue)
            }
        }
        return Unit
    }
}
