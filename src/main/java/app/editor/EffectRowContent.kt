/*
 * Acts as one callback with two jobs, chosen by the constructor used: mode 0 adds color-picking
 * items to a lazy row, and mode 1 sets scale, alpha and transform origin on a graphics layer. The
 * shared fields owner, callback and extra hold different types in each mode, and invoke casts them
 * back, so each field only fits the mode that set it. In mode 0 the current color comes from the
 * active text label or from the view model's defaults, and it is passed to every item. Mode 1
 * takes scale and alpha either from two states or from a visibility flag.
 */
package app.editor

import app.functions.Action
import app.functions.Callback
import app.graphics.Color2
import app.graphics.Color2Holder
import app.graphics.ColorFunctions
import app.graphics.LayerScope
import app.lambdas.ComposeLambda
import app.lazy.LazyRowScope
import app.ui.home.MainViewModel
import app.effects.EditorViewModel
import app.effects.EffectType
import app.editor.ListIndexLambda as LazyItemsBlock
import app.runtime.ColorState
import app.runtime.MutableBitmapState
import app.transition.AnimatedState
import app.transition.EditorState

/** Fills the editor's color row (mode 0) or applies the swatch scale and alpha to a layer (mode 1). */
class EffectRowContent :
    Callback {
    /**
     * Sets mode 0. callback is the Action every item receives, and extra is the MainViewModel that
     * only the settings item uses.
     */
    constructor(
        callback: Action,
        extra: MainViewModel,
        colorModeState: MutableBitmapState,
        owner: EditorViewModel,
        compact: Boolean,
    ) {
        this.mode = 0
        this.owner = owner
        this.colorModeState = colorModeState
        this.compact = compact
        this.callback = callback
        this.extra = extra
    }

    /**
     * Sets mode 1. The two AnimatedState values go into callback and extra and are later read as
     * ColorState for scale and alpha.
     */
    constructor(
        compact: Boolean,
        owner: EditorState,
        colorModeState: MutableBitmapState,
        itemsA: AnimatedState,
        itemsB: AnimatedState,
    ) {
        this.mode = 1
        this.compact = compact
        this.owner = owner
        this.colorModeState = colorModeState
        this.callback = itemsA
        this.extra = itemsB
    }

    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                val viewModel = owner as EditorViewModel
                val recentColors = viewModel.recentColorsState
                val action = callback as Action
                val mainViewModel = extra as MainViewModel
                val scope = p as LazyRowScope
                // Only the text-label effect gets the picker, the background/text color choice and
                // the settings item. Every other effect gets the label item and both swatch lists.
                if (viewModel.selectedEffectType() == EffectType.TEXT_LABEL) {
                    // The row edits the label background when the color mode state equals
                    // COLOR_BG, and the text color otherwise.
                    var isBackground = colorModeState.value == LabelProperty.COLOR_BG
                    val color: Long
                    if (isBackground) {
                        val activeLabel = viewModel.activeLabelName
                        if (activeLabel != null) {
                            // The active label is looked up by id. If no label matches, or no
                            // label is active, the view model's style color is used instead; for
                            // example, an activeLabelName with no matching id gives
                            // labelStyle.color in background mode.
                            val label = viewModel.textLabels.firstOrNull { it.id == activeLabel }
                            val swatch = if (label != null) Color2(label.labelColor.value.toLong()) else null
                            color = swatch?.value ?: viewModel.labelStyle.color.value.toLong()
                        } else {
                            color = viewModel.labelStyle.color.value.toLong()
                        }
                    } else {
                        val activeLabel = viewModel.activeLabelName
                        if (activeLabel != null) {
                            val label = viewModel.textLabels.firstOrNull { it.id == activeLabel }
                            val swatch = if (label != null) Color2(label.textColor.value.toLong()) else null
                            color = swatch?.value ?: viewModel.labelTextColor.value.toLong()
                        } else {
                            color = viewModel.labelTextColor.value.toLong()
                        }
                    }
                    // The picker is placed first in the row, and only in compact layout.
                    if (compact) {
                        val pickerContent = PickerItemContent(callback as Action, isBackground, viewModel, color)
                        scope.item(null, ComposeLambda(-194573495, pickerContent, true))
                    }
                    // In both branches the three base colors come before the palette.
                    val baseColors = arrayOf(
                        Color2(Color2.BaseFirst),
                        Color2(Color2.BaseSecond),
                        Color2(Color2.BaseThird),
                    )
                    val baseList = listOf(*baseColors)
                    val baseCount = baseList.size
                    // The key block and the item content share baseList, so the item count, keys
                    // and contents stay in step.
                    val baseKeys = LazyItemsBlock(5, baseList)
                    // The trailing 0 here and the 1 on the palette ItemsState tell the two lists
                    // apart.
                    val baseItems = ItemsState(
                        baseList,
                        action,
                        isBackground,
                        viewModel,
                        color,
                        0,
                    )
                    scope.items(
                        baseCount,
                        null,
                        baseKeys,
                        ComposeLambda(-632812321, baseItems, true),
                    )
                    if (compact) {
                        // recentColors must hold a List or the cast fails. Its colors replace the
                        // default eight-color palette, and an empty list falls back to the
                        // defaults.
                        var palette: Collection<*> = recentColors.value as List<*>
                        if (palette.isEmpty()) {
                            val defaultPalette = arrayOf(
                                Color2(Color2.PaletteFirst),
                                Color2(Color2.PaletteSecond),
                                Color2(Color2.PaletteThird),
                                Color2(Color2.PaletteFourth),
                                Color2(Color2.PaletteFifth),
                                Color2(Color2.PaletteSixth),
                                Color2(
                                    ColorFunctions.fromArgb(4294940672L),
                                ),
                                Color2(ColorFunctions.fromArgb(4288423856L)),
                            )
                            palette = listOf(*defaultPalette)
                        }
                        // The cast back to List is needed because palette is typed as Collection
                        // so it can hold either source.
                        val paletteList = palette as List<*>
                        val paletteCount = paletteList.size
                        val paletteKeys = LazyItemsBlock(6, paletteList)
                        val paletteItems = ItemsState(
                            paletteList,
                            action,
                            isBackground,
                            viewModel,
                            color,
                            1,
                        )
                        scope.items(
                            paletteCount,
                            null,
                            paletteKeys,
                            ComposeLambda(-632812321, paletteItems, true),
                        )
                    } else {
                        // Without compact layout, a single settings item built from the
                        // MainViewModel replaces the recent or default palette.
                        val settingsContent = SettingsContent(action, 0, mainViewModel)
                        scope.item(null, ComposeLambda(1231466185, settingsContent, true))
                    }
                } else {
                    // Other effects start with the label item, then show the base swatches and the
                    // palette whether or not the layout is compact.
                    val labelContent = LabelItemContent(viewModel, action, 16)
                    scope.item(null, ComposeLambda(1731987447, labelContent, true))
                    val baseColors = arrayOf(
                        Color2(Color2.BaseFirst),
                        Color2(Color2.BaseSecond),
                        Color2(Color2.BaseThird),
                    )
                    val baseList = listOf(*baseColors)
                    val baseCount = baseList.size
                    val baseKeys = LazyItemsBlock(3, baseList)
                    val baseSwatches = ColorSwatchItem(baseList, viewModel, action, 0)
                    scope.items(
                        baseCount,
                        null,
                        baseKeys,
                        ComposeLambda(-632812321, baseSwatches, true),
                    )
                    // This is the same fallback as in the text-label branch: an empty recent-colour list
                    // shows the default palette.
                    var palette: Collection<*> = recentColors.value as List<*>
                    if (palette.isEmpty()) {
                        val defaultPalette = arrayOf(
                            Color2(Color2.PaletteFirst),
                            Color2(Color2.PaletteSecond),
                            Color2(Color2.PaletteThird),
                            Color2(Color2.PaletteFourth),
                            Color2(Color2.PaletteFifth),
                            Color2(Color2.PaletteSixth),
                            Color2(
                                ColorFunctions.fromArgb(4294940672L),
                            ),
                            Color2(ColorFunctions.fromArgb(4288423856L)),
                        )
                        palette = listOf(*defaultPalette)
                    }
                    val paletteList = palette as List<p1.p_2>
                    val paletteCount = paletteList.size
                    val paletteKeys = LazyItemsBlock(4, paletteList)
                    val paletteSwatches = ColorSwatchItem(
                        paletteList,
                        viewModel,
                        action,
                        1,
                    )
                    scope.items(
                        paletteCount,
                        null,
                        paletteKeys,
                        ComposeLambda(-632812321, paletteSwatches, true),
                    )
                }
                return Unit
            }

            else -> {
                // In mode 1, p must be a LayerScope. shown is the visibility flag that drives
                // scale and alpha in compact layout.
                val shown = (owner as EditorState).visibleState
                val scaleState = callback as ColorState
                val alphaState = extra as ColorState
                val layer = p as LayerScope
                // scale starts at 0.8 for the compact, hidden case. alpha starts at 1 and drops to
                // 0 only when the layout is compact and the layer is hidden.
                var scale = 0.8f
                var alpha = 1.0f
                // X and Y scale follow the same rule. Without compact layout both use scaleState;
                // with it they are 1 when shown and 0.8 when hidden. Example: compact and hidden
                // gives scale 0.8 and alpha 0, while compact and shown gives 1 and 1.
                layer.setScaleX(
                    if (!compact) (scaleState.value as Number).toFloat()
                    else if (shown.value as Boolean) 1.0f
                    else 0.8f
                )
                if (!compact) {
                    scale = (scaleState.value as Number).toFloat()
                } else if (shown.value as Boolean) {
                    scale = 1.0f
                }
                layer.setScaleY(scale)
                if (!compact) {
                    alpha = (alphaState.value as Number).toFloat()
                } else if (!(shown.value as Boolean)) {
                    alpha = 0.0f
                }
                layer.setAlpha(alpha)
                // colorModeState must hold a Color2Holder in this mode. Its value becomes the
                // transform origin, so scaling is centered there.
                layer.setTransformOrigin((colorModeState.value as Color2Holder).value)
                return Unit
            }
        }
    }

    /**
     * Set by the constructor: 0 for the color row and 1 for the layer transform. Any value other
     * than 0 takes the layer branch.
     */
    val mode: Int
    /**
     * Holds an EditorViewModel in mode 0 and an EditorState in mode 1.
     */
    val owner: Any
    /**
     * Compared with LabelProperty.COLOR_BG in mode 0, and read as a Color2Holder in mode 1.
     */
    val colorModeState: MutableBitmapState
    val compact: Boolean
    /**
     * Holds the Action in mode 0 and the scale ColorState in mode 1.
     */
    val callback: Any
    /**
     * Holds the MainViewModel in mode 0 and the alpha ColorState in mode 1.
     */
    val extra: Any
}
