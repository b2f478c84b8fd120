/*
 * Builds the editor's bottom controls in Compose and converts an image to an NV21 byte buffer.
 * editingOptionsPanel is the entry point: it reads the selected feature and other state from
 * EditingPage, shows the matching sub-panels, and ends with a row of feature buttons that reports
 * the chosen feature through onSelectedEditingOptionChange. Each user action it wires first calls
 * onUserInteraction and then the EditingPage method. optionButton draws every selectable chip,
 * including those in brushSettingsPanel. toYuvBuffer does not depend on the UI code and chooses
 * its conversion path from the value of e.
 */
@file:JvmName("EditorPanels")

package app.ui2

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.BrandingWatermark
import androidx.compose.material.icons.filled.BlurOn
import androidx.compose.material.icons.filled.BrandingWatermark
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.Crop
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.GridOn
import androidx.compose.material.icons.filled.Label
import androidx.compose.material.icons.filled.OpenWith
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import brush.MaskEffectMode
import com.daldelin.blurface.R
import editor.CropOption
import editor.EditingFeature
import editor.EditingPage
import options.TextLabelOption
import state.AppState
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Draws a 36 dp chip that is a filled Button in the secondary color when isSelected and an
 * OutlinedButton otherwise. Both branches have the same height and content, so switching the
 * selection does not change the row layout.
 */
@Composable
fun optionButton(
    text: String,
    icon: @Composable () -> Unit,
    isSelected: Boolean,
    onClick: () -> Unit,
    isEnabled: Boolean = true,
) {
    if (isSelected) {
        Button(
            onClick = onClick,
            modifier = Modifier.height(36.dp),
            enabled = isEnabled,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
        ) {
            icon()
            Text(text)
        }
    } else {
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.height(36.dp),
            enabled = isEnabled,
        ) {
            icon()
            Text(text)
        }
    }
}

/**
 * Brush controls, with a row of tool chips, size and strength sliders and a row of mask effects.
 * It keeps no state of its own. Every value comes from its parameters, and every change goes out
 * through the callbacks, so the caller must recompose with new values for the panel to change.
 */
@Composable
fun brushSettingsPanel(
    brushSize: Float,
    brushStrength: Float,
    effectMode: MaskEffectMode,
    canReset: Boolean,
    updateBrushSize: (Float)-> Unit,
    updateBrushStrength: (Float)-> Unit,
    updateSelectedMaskEffect: (MaskEffectMode)-> Unit,
    toggleToDraw: ()-> Unit,
    toggleToErase: ()-> Unit,
    toggleToMoveZoom: ()-> Unit,
    resetBrushSettings: ()-> Unit,
) {
    // The Draw chip counts as selected in every mode except ERASER and MOVE_ZOOM. BLUR, COVER,
    // PIXELATE and DRAW all highlight it, and the effect chips below are enabled only in those
    // modes.
    val isDrawingAllowed = effectMode != MaskEffectMode.ERASER &&
            effectMode != MaskEffectMode.MOVE_ZOOM
    val isMoveZoom = effectMode == MaskEffectMode.MOVE_ZOOM

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.5f), RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(bottom = 12.dp)
        ) {
            optionButton(
                stringResource(R.string.brush_effect_draw),
                { Icon(Icons.Filled.Brush, contentDescription = null) },
                isDrawingAllowed,
                toggleToDraw,
            )

            optionButton(
                stringResource(R.string.brush_effect_eraser),
                { Icon(Icons.Filled.BrandingWatermark, contentDescription = null) },
                effectMode == MaskEffectMode.ERASER,
                toggleToErase,
            )

            // Reset is never shown as selected. It is enabled only through canReset, which
            // editingOptionsPanel sets to true when there is at least one brush stroke.
            optionButton(
                stringResource(R.string.brush_reset),
                { Icon(Icons.Filled.Refresh, contentDescription = null) },
                false,
                resetBrushSettings,
                canReset,
            )

            optionButton(
                stringResource(R.string.brush_effect_move_zoom),
                { Icon(Icons.Filled.OpenWith, contentDescription = null) },
                isMoveZoom,
                toggleToMoveZoom,
            )
        }

        // In COVER mode the second slider is labelled as opacity. In every other mode it is
        // labelled as strength, but it sets the same brushStrength value.
        val strengthLabel = if (effectMode == MaskEffectMode.COVER)
            stringResource(R.string.brush_opacity_label)
        else
            stringResource(R.string.brush_strength_label)

        // The size is rounded for display only. For example, a slider value of 47.6 shows as "48
        // px", while the unrounded float still goes to updateBrushSize.
        Text(
            "${stringResource(R.string.brush_size_label)} ${brushSize.roundToInt()} px",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )

        // Sliders are locked while moving or zooming the image
        Slider(
            value = brushSize,
            onValueChange = updateBrushSize,
            enabled = !isMoveZoom,
            valueRange = 12f..280f,
        )

        Spacer(Modifier.height(4.dp))

        // Strength is stored in the range 0.1 to 1 and shown as a percentage. For example, 0.35
        // becomes 35 %, so the label never goes below 10 %.
        Text(
            "$strengthLabel ${(100 * brushStrength).roundToInt()}%",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )

        Slider(
            value = brushStrength,
            onValueChange = updateBrushStrength,
            enabled = !isMoveZoom,
            valueRange = 0.1f..1f,
        )

        Spacer(Modifier.height(12.dp))

        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
        ) {
            // Only these three modes get effect chips, so the else branch gives no text for them.
            // A chip is filled only when it matches effectMode and drawing is allowed. In ERASER
            // or MOVE_ZOOM mode all three chips are outlined and disabled.
            listOf(MaskEffectMode.BLUR, MaskEffectMode.COVER, MaskEffectMode.PIXELATE)
                .forEach { mode ->
                    val text = when (mode) {
                        MaskEffectMode.BLUR -> stringResource(R.string.brush_effect_blur)
                        MaskEffectMode.COVER -> stringResource(R.string.brush_effect_cover)
                        MaskEffectMode.PIXELATE -> stringResource(R.string.brush_effect_pixelate)
                        else -> ""
                    }
                    if (effectMode == mode && isDrawingAllowed) {
                        Button(
                            onClick = { updateSelectedMaskEffect(mode) },
                            modifier = Modifier.height(36.dp),
                            enabled = isDrawingAllowed,
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
                        ) {
                            Text(text)
                        }
                    } else {
                        OutlinedButton(
                            onClick = { updateSelectedMaskEffect(mode) },
                            modifier = Modifier.height(36.dp),
                            enabled = isDrawingAllowed,
                        ) {
                            Text(text)
                        }
                    }
                }
        }
    }
}

/**
 * Picks which option panels to show from editingPage.selectedFeature and, for text labels, from
 * the local selectedTextLabelOption. It then shows the template sheet and the feature row. Most
 * panels animate in and out with AnimatedVisibility. The people, background and brush panels are
 * added with a plain if, so they appear without animation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun editingOptionsPanel(
    appState: AppState,
    editingPage: EditingPage,
    enabled: Boolean,
    currentPageString: String?,
    onSelectedEditingOptionChange: (EditingFeature) -> Unit,
    selectedCropOption: CropOption,
    onSelectedCropOptionChange: (CropOption) -> Unit,
    onUserInteraction: () -> Unit,
    textLabelTitle: String,
    modifier: Modifier = Modifier,
) {
    // The text label option is held here and not in EditingPage. The same state object is passed
    // to textLabelOptionsBar, which sets it, and to colorOptionsPanel. It also controls which text
    // label sub-panel is visible further down.
    val selectedTextLabelOption = remember { mutableStateOf<TextLabelOption?>(null) }
    // Set from textLabelOptionsBar. Choosing a template or dismissing the sheet sets it back to
    // false.
    val showTemplateSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()

    Column(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        AnimatedVisibility(
            visible = editingPage.selectedFeature == EditingFeature.TEXT_LABEL,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            textLabelOptionsBar(
                onUserInteraction,
                appState,
                showTemplateSheet,
                selectedTextLabelOption,
                editingPage,
                enabled,
            )
        }

        if (editingPage.selectedFeature == EditingFeature.PEOPLE) {
            peopleOptionsPanel(editingPage, onUserInteraction)
            Spacer(Modifier.height(12.dp))
        }

        if (editingPage.selectedFeature == EditingFeature.BACKGROUND) {
            backgroundOptionsPanel(editingPage, onUserInteraction)
            Spacer(Modifier.height(12.dp))
        }

        if (editingPage.selectedFeature == EditingFeature.BRUSH) {
            // Each brush callback calls onUserInteraction before it changes the EditingPage, so
            // the caller hears about the interaction before the state changes.
            brushSettingsPanel(
                editingPage.brushSize.value,
                editingPage.brushStrength.value,
                editingPage.maskEffectMode,
                editingPage.brushStrokes.isNotEmpty(),
                { onUserInteraction(); editingPage.updateBrushSize(it) },
                { onUserInteraction(); editingPage.updateBrushStrength(it) },
                { onUserInteraction(); editingPage.switchMaskEffectMode(it) },
                { onUserInteraction(); editingPage.toggleToDraw() },
                { onUserInteraction(); editingPage.toggleToErase() },
                { onUserInteraction(); editingPage.toggleToMoveZoom() },
                { onUserInteraction(); editingPage.resetBrushSettings() },
            )
            Spacer(Modifier.height(12.dp))
        }

        // Color options: brush colors, text label colors or cover/highlight colors
        AnimatedVisibility(
            visible = when (editingPage.selectedFeature) {
                // With the brush, colors are offered only for COVER and DRAW. For text labels,
                // they appear only while the background or text color option is selected. For any
                // other feature, they appear only for HIGHLIGHT and COVER.
                EditingFeature.BRUSH ->
                    editingPage.maskEffectMode == MaskEffectMode.COVER || editingPage.maskEffectMode == MaskEffectMode.DRAW
                EditingFeature.TEXT_LABEL ->
                    setOf(TextLabelOption.COLOR_BG, TextLabelOption.COLOR_TEXT).contains(selectedTextLabelOption.value)
                else ->
                    listOf(EditingFeature.HIGHLIGHT, EditingFeature.COVER).contains(editingPage.selectedFeature)
            },
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            colorOptionsPanel(onUserInteraction, appState, selectedTextLabelOption, editingPage, enabled)
        }

        AnimatedVisibility(
            visible = editingPage.selectedFeature == EditingFeature.TEXT_LABEL &&
                    selectedTextLabelOption.value == TextLabelOption.POSITION,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            textLabelPositionPanel(editingPage, onUserInteraction)
        }

        AnimatedVisibility(
            visible = editingPage.selectedFeature == EditingFeature.TEXT_LABEL &&
                    selectedTextLabelOption.value == TextLabelOption.SIZE,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            textLabelSizePanel(editingPage, onUserInteraction)
        }

        AnimatedVisibility(
            visible = editingPage.selectedFeature == EditingFeature.TEXT_LABEL &&
                    selectedTextLabelOption.value == TextLabelOption.STYLE,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            textLabelStylePanel(editingPage, onUserInteraction)
        }

        AnimatedVisibility(
            visible = editingPage.selectedFeature == EditingFeature.TEXT_LABEL &&
                    selectedTextLabelOption.value == TextLabelOption.DISTANCE,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            textLabelDistancePanel(editingPage, onUserInteraction)
        }

        AnimatedVisibility(
            visible = editingPage.selectedFeature == EditingFeature.CROP,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            cropOptionsPanel(selectedCropOption, onUserInteraction, onSelectedCropOptionChange, editingPage)
        }

        // The mask list needs one of the four mask features and at least one mask. Selecting BLUR
        // on a page with no masks shows nothing here.
        AnimatedVisibility(
            visible = listOf(
                EditingFeature.BLUR,
                EditingFeature.PIXELATE,
                EditingFeature.COVER,
                EditingFeature.HIGHLIGHT,
            ).contains(editingPage.selectedFeature) && editingPage.masks.isNotEmpty(),
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            maskListPanel(onUserInteraction, appState, editingPage, enabled)
        }

        // This check and the one below are exclusive on textLabels being empty. On the TEXT_LABEL
        // feature, exactly one of the label list and the empty hint is shown.
        AnimatedVisibility(
            visible = editingPage.selectedFeature == EditingFeature.TEXT_LABEL && editingPage.textLabels.isNotEmpty(),
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            textLabelListPanel(editingPage, onUserInteraction)
        }

        AnimatedVisibility(
            visible = editingPage.selectedFeature == EditingFeature.TEXT_LABEL && editingPage.textLabels.isEmpty(),
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            textLabelEmptyHint()
        }

        // These strings are read here because stringResource is composable and cannot be called
        // inside the onClick lambda below. They are read in advance and compared there.
        val peopleLabel = stringResource(R.string.feature_people)
        val backgroundLabel = stringResource(R.string.feature_background)
        val coverLabel = stringResource(R.string.feature_cover)
        val blurLabel = stringResource(R.string.feature_blur)
        val pixelateLabel = stringResource(R.string.feature_pixelate)
        val highlightLabel = stringResource(R.string.feature_highlight)
        val brushLabel = stringResource(R.string.feature_brush)
        val cropLabel = stringResource(R.string.feature_crop)
        val defaultTemplateName = stringResource(R.string.text_label_default_template_name)

        // The sheet is shown only when the panel is enabled and the flag is set. Applying a
        // template runs the interaction callback, applies the template and closes the sheet.
        // Deleting, clearing and saving leave the sheet open.
        textLabelTemplateSheet(
            enabled && showTemplateSheet.value,
            sheetState,
            editingPage.textLabelTemplates,
            editingPage.selectedTemplateId,
            { showTemplateSheet.value = false },
            {
                onUserInteraction()
                editingPage.applyTextLabelTemplate(it)
                showTemplateSheet.value = false
            },
            { onUserInteraction(); editingPage.deleteTextLabelTemplate(it) },
            { onUserInteraction(); editingPage.clearTextLabelTemplate() },
            { onUserInteraction(); editingPage.saveTextLabelTemplate(defaultTemplateName) },
        )

        val highlightIcon = ImageVector.vectorResource(R.drawable.outline_ink_highlighter_move_24)

        // Nine label and icon pairs are built in the order the chips appear. The capacity of 10
        // only reserves space. The background chip reuses the pixelate grid icon.
        val options = buildList(10) {
            add(Pair(coverLabel, Icons.AutoMirrored.Filled.BrandingWatermark))
            add(Pair(blurLabel, Icons.Filled.BlurOn))
            add(Pair(pixelateLabel, Icons.Filled.GridOn))
            add(Pair(highlightLabel, highlightIcon))
            add(Pair(brushLabel, Icons.Filled.Brush))
            add(Pair(peopleLabel, Icons.Filled.Face))
            add(Pair(backgroundLabel, Icons.Filled.GridOn))
            add(Pair(cropLabel, Icons.Filled.Crop))
            add(Pair(textLabelTitle, Icons.Filled.Label))
        }

        LazyRow (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A chip is selected when its label text equals currentPageString. If
            // currentPageString is null, no chip is selected.
            items(options) { (label, icon) ->
                optionButton(
                    label,
                    { Icon(icon, contentDescription = null) },
                    label == currentPageString,
                    {
                        onUserInteraction()
                        // The tapped label is mapped back to a feature by comparing strings in
                        // order, and the first match wins. Any label that matches none of the
                        // eight, including textLabelTitle, becomes TEXT_LABEL.
                        onSelectedEditingOptionChange(
                            when (label) {
                                peopleLabel -> EditingFeature.PEOPLE
                                backgroundLabel -> EditingFeature.BACKGROUND
                                coverLabel -> EditingFeature.COVER
                                blurLabel -> EditingFeature.BLUR
                                pixelateLabel -> EditingFeature.PIXELATE
                                highlightLabel -> EditingFeature.HIGHLIGHT
                                brushLabel -> EditingFeature.BRUSH
                                cropLabel -> EditingFeature.CROP
                                else -> EditingFeature.TEXT_LABEL
                            }
                        )
                    },
                )
            }
        }
    }
}

/**
 * Converts the image to an NV21 buffer: a full-resolution Y plane followed by
 * interleaved V/U samples, one pair for each 2x2 block.
 */
fun xe.a_2.toYuvBuffer(): ByteBuffer {
    val format = e
    if (format != -1) {
        if (format != 17) {
            if (format == 35) {
                // No planes are available for this format
                lb.z_2.h(null)
                throw NullPointerException()
            }
            if (format != 842094169) {
                throw re.a_2("Unsupported image format", 13)
            }
            // YV12: copy the Y plane, then interleave the V and U planes
            val source = b
            // Rewinding resets the position, but the copy below uses absolute get and put indexes,
            // so neither buffer's position moves.
            lb.z_2.h(source)
            (source as Buffer).rewind()
            val limit = source.limit()
            // The buffer is treated as six equal parts: four for the full Y plane and one for each
            // chroma plane. For example, a limit of 600 gives planeSize 100, a Y plane of 400
            // bytes, and chroma planes starting at 400 and 500.
            val planeSize = limit / 6
            val nv21Buffer = ByteBuffer.allocateDirect(limit)
            val ySize = planeSize * 4
            for (i in 0 until ySize) {
                nv21Buffer.put(i, source.get(i))
            }
            // Even output indexes read the plane at ySize and odd indexes read the plane one
            // planeSize later. Each step of two moves both reads forward by one byte. With
            // planeSize 100, i = 0, 1, 2, 3 reads source bytes 400, 500, 401 and 501, which gives
            // the V/U order NV21 expects.
            for (i in 0 until planeSize + planeSize) {
                val planeOffset = i % 2 * planeSize + ySize
                nv21Buffer.put(ySize + i, source.get(i / 2 + planeOffset))
            }
            return nv21Buffer
        }
        // Already NV21
        val buffer = lb.z_2.h(b)
        // In this path the returned buffer is the one from b itself, not a copy.
        return buffer
    }

    val source = lb.z_2.h(a)
    // getPixels cannot read a HARDWARE bitmap, so that config is first copied to ARGB_8888. The
    // copy keeps the source's mutability, and other configs are read directly.
    val bitmap = if (source.config == Bitmap.Config.HARDWARE)
        source.copy(Bitmap.Config.ARGB_8888, source.isMutable)
    else
        source

    val width = bitmap.width
    val height = bitmap.height

    // Total integer area:
    val intArea = width * height

    val rgbaPixels = IntArray(intArea)

    // Fill the IntArray with ARGB_8888 pixels
    bitmap.getPixels(rgbaPixels, 0, width, 0, 0, width, height)

    // The chroma size is ceil(height/2) * ceil(width/2) pairs of two bytes each. For example, a 4
    // by 3 image needs 12 Y bytes plus 2 * 2 * 2 = 8 chroma bytes, for 20 in total.
    val halfHeight = ceil(height / 2.0).toInt()
    val yuvBuffer = ByteBuffer.allocateDirect((halfHeight + halfHeight) * ceil(width / 2.0).toInt() + intArea)

    var yIndex = 0
    // Chroma writes start right after the Y plane, while yIndex fills the Y plane in row order
    // from 0.
    var uvIndex = intArea
    var intIndex = 0

    for (row in 0 until height) {
        for (col in 0 until width) {
            // Read pixel in ARGB format
            val pixel = rgbaPixels[intIndex]
            // Alpha in the top byte is ignored. Only the red, green and blue bytes feed the
            // conversion.
            val b = pixel and 0xFF
            val r = (pixel shr 16) and 0xFF
            val g = (pixel shr 8) and 0xFF

            // Integer BT.601 approximation
            val yVal = (((66 * r + 129 * g + 25 * b) + 128) shr 8) + 16
            // White (255, 255, 255) gives (56100 + 128) shr 8 = 219, plus 16, which is 235. Black
            // gives 16. The value is capped at 255 before it is narrowed to a byte.
            yuvBuffer.put(yIndex++, min(255, yVal).toByte())

            // Sample V/U once per 2x2 block
            if (row % 2 == 0 && intIndex % 2 == 0) {
                // V is written before U for each block, matching the V/U order of the YV12 path.
                // For any gray pixel the weights sum to zero, so V and U are both (128 shr 8) +
                // 128 = 128.
                val vVal = (((112 * r - 94 * g - 18 * b) + 128) shr 8) + 128
                yuvBuffer.put(uvIndex++, min(255, vVal).toByte())

                val uVal = (((-38 * r - 74 * g + 112 * b) + 128) shr 8) + 128
                yuvBuffer.put(uvIndex++, min(255, uVal).toByte())
            }
            // intIndex counts pixels across the whole image and does not restart each row, so the
            // chroma check above tests its parity and not the column's.
            intIndex++
        }
    }

    return yuvBuffer
}
