/*
 * The panels read the editor's state straight from EditorViewModel and write back through its
 * setters, and every control calls onUserInteraction before it changes anything. The selected
 * label id is the pivot they share: the label panels act on that label and fall back to the
 * new-label style when it is missing. selectedTextLabelOption is one MutableState shared by the
 * label bar and the colour row, so the option open in the bar decides whether swatches colour the
 * label's text or its background.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.EditorDispatchHandler
import app.effects.AspectRatio
import app.effects.ColorTarget
import app.effects.EditorViewModel
import app.effects.EffectType
import app.labels.FontWeight
import com.daldelin.blurface.R
import com.daldelin.storage.preferences.models.LabelPosition
import com.daldelin.storage.preferences.models.LabelTemplate
import app.labels.TextLabel
import options.TextLabelOption
import state.AppState

// The option panels of the editor's bottom panel (editingOptionsPanel): the text label bar and its
// colour, position, size, style and distance panels, the label list, the colour row, the crop
// ratios, the region list and the label template sheet.

/** The label options (colours, position, size, style, distance) and the templates button (premium). */
@Composable
fun textLabelOptionsBar(
    onUserInteraction: () -> Unit,
    appState: AppState,
    showTemplateSheet: MutableState<Boolean>,
    selectedTextLabelOption: MutableState<TextLabelOption?>,
    editingPage: EditorViewModel,
    enabled: Boolean,
) {
    // collectAsState keeps the premium flag current, so the templates button switches between
    // opening the sheet and opening the paywall as soon as the billing state changes.
    val isPremium by appState.billing.isPremium.collectAsState()
    // mapOf keeps insertion order, so the chips appear in the order written here.
    val labels = mapOf(
        TextLabelOption.COLOR_BG to stringResource(R.string.text_label_background_color),
        TextLabelOption.COLOR_TEXT to stringResource(R.string.text_label_color),
        TextLabelOption.POSITION to stringResource(R.string.text_label_position),
        TextLabelOption.SIZE to stringResource(R.string.text_label_size),
        TextLabelOption.STYLE to stringResource(R.string.text_label_style),
        TextLabelOption.DISTANCE to stringResource(R.string.text_label_distance),
    )
    // Horizontal scrolling lets the six chips and the templates button run past the edge of narrow
    // screens.
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // colorOptionsPanel reads this same state, so opening COLOR_TEXT here switches the colour
        // row to the text colour, and any other choice, or none, switches it to the background.
        for ((option, label) in labels) {
            // A second tap on the open option closes it.
            FilterChip(
                selected = selectedTextLabelOption.value == option,
                onClick = {
                    onUserInteraction()
                    selectedTextLabelOption.value = if (selectedTextLabelOption.value == option) null else option
                },
                label = { Text(label) },
                enabled = enabled,
            )
        }
        // Templates are premium: others are sent to the paywall.
        OutlinedButton(
            onClick = {
                onUserInteraction()
                if (isPremium) showTemplateSheet.value = true else appState.openPremium()
            },
            enabled = enabled,
        ) {
            // If selectedTemplateId matches no template, for example because that template was
            // deleted, firstOrNull yields null and the button falls back to the generic label.
            val selected = editingPage.textLabelTemplates.firstOrNull { it.id == editingPage.selectedTemplateId }
            Text(
                if (selected != null) stringResource(R.string.text_label_using_preset, selected.title)
                else stringResource(R.string.text_label_templates)
            )
        }
    }
}

/** The people layer's effects: the people detection screen. */
@Composable
fun peopleOptionsPanel(editingPage: EditorViewModel, onUserInteraction: () -> Unit) =
    PeopleDetectionScreen(editingPage, onUserInteraction)

/** The background layer's effects: the effect picker. */
@Composable
fun backgroundOptionsPanel(editingPage: EditorViewModel, onUserInteraction: () -> Unit) =
    EffectPickerScreen(editingPage, onUserInteraction)

/**
 * Colour swatches for the current tool (cover, highlight, brush cover/draw) or for the selected
 * label option (background or text colour): the default palette, then the image's palette; the
 * last button opens the colour picker on the same target.
 */
@Composable
fun colorOptionsPanel(
    onUserInteraction: () -> Unit,
    appState: AppState,
    selectedTextLabelOption: MutableState<TextLabelOption?>,
    editingPage: EditorViewModel,
    enabled: Boolean,
) {
    // Any tool other than the label tool colours the tool itself. In the label tool only
    // COLOR_TEXT targets the text, and every other state, including no option open, targets the
    // label background.
    val target = when {
        editingPage.selectedFeature != EffectType.TEXT_LABEL -> ColorTarget.MODE
        selectedTextLabelOption.value == TextLabelOption.COLOR_TEXT -> ColorTarget.LABEL_TEXT
        else -> ColorTarget.LABEL_BACKGROUND
    }
    // When no label is selected, or the selected id matches no label, the highlighted swatch comes
    // from the colours used for new labels.
    val current = when (target) {
        ColorTarget.MODE -> editingPage.currentColor
        ColorTarget.LABEL_TEXT ->
            editingPage.textLabels.firstOrNull { it.id == editingPage.selectedLabelId }?.textColor ?: editingPage.labelTextColor
        ColorTarget.LABEL_BACKGROUND ->
            editingPage.textLabels.firstOrNull { it.id == editingPage.selectedLabelId }?.labelColor ?: editingPage.labelStyle.color
    }
    // recent colours: picked ones (Color) and the photo's palette (CropCoroutine's boxed p1.p_2)
    val recent = editingPage.recentColors.mapNotNull { it as? Color ?: (it as? p1.p_2)?.real }
    // The default palette comes first, so its colours keep their place. distinct compares whole
    // Color values including alpha, so two colours that differ only in alpha both get a swatch.
    val colors = (editingPage.getDefaultPalette() + recent).distinct()
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (color in colors) {
            // Highlight keeps its own alpha, so swatches compare without it.
            val selected = color.copy(alpha = 1f) == current.copy(alpha = 1f)
            Box(
                Modifier
                    .size(32.dp)
                    .background(color, CircleShape)
                    .border(if (selected) 3.dp else 1.dp, MaterialTheme.colorScheme.outline, CircleShape)
                    .clickable(enabled = enabled) {
                        onUserInteraction()
                        // The target is worked out during composition, so a tap writes to the
                        // target that was active when the row was last drawn.
                        when (target) {
                            ColorTarget.MODE -> editingPage.setColor(color)
                            ColorTarget.LABEL_BACKGROUND -> editingPage.updateLabelBackgroundColor(color)
                            ColorTarget.LABEL_TEXT -> editingPage.updateLabelTextColor(color)
                        }
                    }
            )
        }
        // The picker is given the same target before it opens, so a colour chosen there lands
        // where a swatch tap would have put it.
        TextButton(
            onClick = {
                onUserInteraction()
                editingPage.colorTarget = target
                editingPage.isColorPickerOpen = true
            },
            enabled = enabled,
        ) { Text(stringResource(R.string.more_colors)) }
    }
}

/** Where the selected label (or, with none, new labels) sits around its face. */
@Composable
fun textLabelPositionPanel(editingPage: EditorViewModel, onUserInteraction: () -> Unit) {
    // With no matching label selected, the highlighted chip shows the position used for new
    // labels.
    val current = editingPage.textLabels.firstOrNull { it.id == editingPage.selectedLabelId }?.position
        ?: editingPage.labelStyle.position
    Row(
        Modifier.fillMaxWidth().padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Chip text is the enum name in lowercase with its first letter raised, so a constant
        // named ABC reads Abc.
        for (position in LabelPosition.entries) {
            FilterChip(
                selected = position == current,
                onClick = {
                    onUserInteraction()
                    editingPage.updateLabelPosition(editingPage.selectedLabelId, position)
                },
                label = { Text(position.name.lowercase().replaceFirstChar { it.uppercase() }) },
            )
        }
    }
}

/** Size of the selected label (or of the first, or the defaults): EditorDispatchHandler 4. */
@Composable
fun textLabelSizePanel(editingPage: EditorViewModel, onUserInteraction: () -> Unit) =
    labelSliderPanel(editingPage, onUserInteraction, R.string.text_label_size, 4, 0.1f..1.2f) {
        // The label's fontScale is used when there is a label, otherwise the default. Values
        // outside 0.1 to 1.2 are clamped for display only, so a stored 1.5 shows at 1.2.
        it?.fontScale ?: editingPage.labelDefaults.fontScale
    }

/** Weight and italic of the selected label (or of new labels). */
@Composable
fun textLabelStylePanel(editingPage: EditorViewModel, onUserInteraction: () -> Unit) {
    // This panel uses only the selected label and never the first one, unlike the slider panels.
    // With no selection it writes the new-label weight and italic directly.
    val label = editingPage.textLabels.firstOrNull { it.id == editingPage.selectedLabelId }
    val weight = label?.weight ?: editingPage.labelWeight
    val italic = label?.italic ?: editingPage.labelItalic
    Column(Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chip text is the enum name in lowercase with underscores turned into spaces.
            for (w in FontWeight.entries) {
                FilterChip(
                    selected = w == weight,
                    onClick = {
                        onUserInteraction()
                        if (label != null) editingPage.setLabelWeight(label.id, w) else editingPage.labelWeight = w
                    },
                    label = { Text(w.name.lowercase().replace('_', ' ')) },
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.text_label_italic), Modifier.weight(1f))
            Switch(
                checked = italic,
                onCheckedChange = {
                    onUserInteraction()
                    if (label != null) editingPage.setLabelItalic(label.id, it) else editingPage.labelItalic = it
                },
            )
        }
    }
}

/** Distance of the selected label (or of the first, or the defaults) from its face: EditorDispatchHandler 5. */
@Composable
fun textLabelDistancePanel(editingPage: EditorViewModel, onUserInteraction: () -> Unit) =
    labelSliderPanel(editingPage, onUserInteraction, R.string.text_label_distance, 5, 0f..0.5f) {
        // Values outside 0 to 0.5 are clamped for display only, so a stored 0.8 shows at 0.5 until
        // the user drags the slider.
        it?.distanceFraction ?: editingPage.labelDefaults.distanceFraction
    }

/** A titled slider over one value of the selected label (or of the first), set through EditorDispatchHandler [kind]. */
@Composable
private fun labelSliderPanel(
    editingPage: EditorViewModel,
    onUserInteraction: () -> Unit,
    title: Int,
    kind: Int,
    range: ClosedFloatingPointRange<Float>,
    valueOf: (TextLabel?) -> Float,
) {
    // With no selection the slider reads and drives the first label. With no labels at all,
    // valueOf receives null and the caller's default is shown.
    val label = editingPage.textLabels.firstOrNull { it.id == editingPage.selectedLabelId }
        ?: editingPage.textLabels.firstOrNull()
    Column(Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.labelMedium)
        // Clamping affects only the thumb position and nothing is written back until the user
        // drags. Each move builds an EditorDispatchHandler with the panel's kind (4 for size, 5
        // for distance) and passes it the new value.
        Slider(
            value = valueOf(label).coerceIn(range.start, range.endInclusive),
            onValueChange = { EditorDispatchHandler(onUserInteraction, editingPage, kind).invoke(it) },
            valueRange = range,
        )
    }
}

/** The crop's aspect ratios. */
@Composable
fun cropOptionsPanel(
    selectedCropOption: AspectRatio,
    onUserInteraction: () -> Unit,
    onSelectedCropOptionChange: (AspectRatio) -> Unit,
    editingPage: EditorViewModel,
) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // FREE reads Free. Other names lose the RATIO_ prefix and their underscores become colons,
        // so a constant named RATIO_16_9 would read 16:9.
        for (ratio in AspectRatio.entries) {
            // The caller owns the selection: this row only reports the tapped ratio, and the
            // highlight moves when selectedCropOption comes back changed.
            FilterChip(
                selected = ratio == selectedCropOption,
                onClick = {
                    onUserInteraction()
                    onSelectedCropOptionChange(ratio)
                },
                label = { Text(if (ratio == AspectRatio.FREE) "Free" else ratio.name.removePrefix("RATIO_").replace('_', ':')) },
            )
        }
    }
}

/** The current tool's regions, numbered; tapping one removes it (one undo step). */
@Composable
fun maskListPanel(onUserInteraction: () -> Unit, appState: AppState, editingPage: EditorViewModel, enabled: Boolean) {
    LazyRow(
        Modifier.fillMaxWidth().padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Numbers follow list order, so removing a region renumbers every region after it. The dot
        // shows the mask colour at full opacity.
        itemsIndexed(editingPage.masks) { index, mask ->
            InputChip(
                selected = false,
                onClick = {
                    onUserInteraction()
                    editingPage.removeMask(mask)
                },
                label = { Text("#${index + 1} ✕") },
                enabled = enabled,
                leadingIcon = { Box(Modifier.size(12.dp).background(mask.color.copy(alpha = 1f), CircleShape)) },
            )
        }
    }
}

/** The placed labels: tap selects (again: deselects); the selected one can be edited or deleted. */
@Composable
fun textLabelListPanel(editingPage: EditorViewModel, onUserInteraction: () -> Unit) {
    val selectedId = editingPage.selectedLabelId
    Column(Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Tapping the chip that is already selected passes null to selectLabel, which clears
            // the selection. A label with blank text reads as its number, for example #2.
            itemsIndexed(editingPage.textLabels) { index, label ->
                FilterChip(
                    selected = label.id == selectedId,
                    onClick = {
                        onUserInteraction()
                        editingPage.selectLabel(if (label.id == selectedId) null else label.id)
                    },
                    label = { Text(label.labelText.ifBlank { "#${index + 1}" }) },
                )
            }
        }
        // Edit and delete act on the label looked up by id in this composition. If the selected id
        // matches no label, neither button appears.
        val selected = editingPage.textLabels.firstOrNull { it.id == selectedId }
        if (selected != null) {
            Row {
                TextButton(onClick = {
                    onUserInteraction()
                    editingPage.editLabel(selected.labelText, selected.id)
                }) { Text(stringResource(R.string.text_label_edit_label)) }
                TextButton(onClick = {
                    onUserInteraction()
                    editingPage.deleteLabel(selected.id)
                }) { Text(stringResource(R.string.text_label_delete_label)) }
            }
        }
    }
}

/** Shown in the label tool while no label is placed. */
@Composable
fun textLabelEmptyHint() {
    Text(
        stringResource(R.string.text_label_hint_tap_face_to_add),
        Modifier.fillMaxWidth().padding(bottom = 12.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * The label templates sheet: apply or delete a saved template, deselect the one in use, save the
 * current style as a new one. Nothing is composed while hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun textLabelTemplateSheet(
    visible: Boolean,
    sheetState: SheetState,
    templates: List<LabelTemplate>,
    selectedId: Long?,
    onDismiss: () -> Unit,
    onSelect: (Long) -> Unit,
    onDelete: (Long) -> Unit,
    onClear: () -> Unit,
    onSaveCurrentAsTemplate: () -> Unit,
) {
    // While visible is false nothing is composed, so closing the sheet depends on the caller
    // setting visible to false from onDismiss.
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.text_label_templates), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            // With no templates, only the empty view and its save action are shown, and the
            // deselect row and the list are skipped.
            if (templates.isEmpty()) {
                EmptyTemplates(onSaveCurrentAsTemplate, Modifier.fillMaxWidth())
            } else {
                // A null selectedId, or one that matches no template, shows no deselect row.
                val selected = templates.firstOrNull { selectedId != null && it.id == selectedId }
                if (selected != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.text_label_selected_template, selected.title), Modifier.weight(1f))
                        TextButton(onClick = onClear) { Text(stringResource(R.string.text_label_deselect)) }
                    }
                }
                for (template in templates) {
                    // Each row captures its own template id for apply and for delete.
                    TemplateRow(template, { onSelect(template.id) }, { onDelete(template.id) })
                }
                // This save button exists only when at least one template is saved; when there are
                // none, EmptyTemplates offers the same action.
                TextButton(onClick = onSaveCurrentAsTemplate) { Text(stringResource(R.string.text_label_save_current_as_template)) }
            }
        }
    }
}
