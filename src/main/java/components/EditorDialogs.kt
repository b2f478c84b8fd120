/*
 * Composes the editor's modal dialogs and its floating mode switch from state and callbacks the
 * caller supplies. Only the label dialog holds state of its own, its edited text. The dialogs
 * report only through their callbacks, so the caller decides what dismissing, confirming and each
 * optional action do. The toolbar is the one piece that writes into EditorViewModel directly, by
 * flipping isZoomEnabled.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.PanTool
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.effects.EditorViewModel
import com.daldelin.blurface.R

// The editor screen's own dialogs and its floating toolbar (ImageEditorScreen).

/** An error message with OK. */
@Composable
fun ErrorDialog(message: String, onDismiss: () -> Unit) {
    // Both the dismiss request and OK call onDismiss, so tapping outside and pressing OK behave
    // the same.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        title = { Text(stringResource(R.string.error)) },
        text = { Text(message) },
    )
}

/**
 * The label text of a face. Optional actions (null: not offered): save the text as a new template,
 * put it on every face, update the selected template ([templateText] its current text).
 */
@Composable
fun LabelTextDialog(
    initialText: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
    onSaveTemplate: ((String, String) -> Unit)?,
    onApplyToAll: ((String) -> Unit)?,
    templateText: String?,
    onUpdateTemplate: ((String) -> Unit)?,
    isEditing: Boolean,
) {
    // Both values are remember keys, so the edited text resets whenever either changes. A non-null
    // templateText wins, so initial "Face 1" with template "Hidden" starts as "Hidden".
    var text by remember(initialText, templateText) { mutableStateOf(templateText ?: initialText) }
    // The name is read during composition because stringResource is composable. The click handler
    // can then pass it as the new template's name.
    val templateName = stringResource(R.string.text_label_default_template_name)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(if (isEditing) R.string.label_editor_title_edit else R.string.label_editor_title)) },
        text = {
            Column {
                OutlinedTextField(text, { text = it }, placeholder = { Text(stringResource(R.string.label_editor_hint)) })
                Row {
                    // Each optional button appears only when its callback is non-null. Every one
                    // of them passes the current edited text, not initialText.
                    if (onSaveTemplate != null) {
                        TextButton(onClick = { onSaveTemplate(templateName, text) }) { Text(stringResource(R.string.text_label_save_template)) }
                    }
                    if (onUpdateTemplate != null) {
                        // Updating the template uses the same label as saving one, so the two
                        // buttons read alike when both are offered.
                        TextButton(onClick = { onUpdateTemplate(text) }) { Text(stringResource(R.string.text_label_save_template)) }
                    }
                    if (onApplyToAll != null) {
                        TextButton(onClick = { onApplyToAll(text) }) { Text(stringResource(R.string.apply_to_all_faces)) }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(text) }) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The editor's paywall: buy (store), the paywall screen, restore, or close. */
@Composable
fun PremiumDialog(
    productName: String?,
    price: String?,
    onPurchase: () -> Unit,
    onGoPremium: () -> Unit,
    onDismiss: () -> Unit,
    onRestore: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(productName ?: stringResource(R.string.upgrade_to_premium)) },
        text = {
            Column {
                // The price line appears only for a non-null price, and the title falls back to
                // the upgrade string when productName is null.
                if (price != null) Text(price)
                // One tap runs onPurchase and then onGoPremium, in that order.
                TextButton(onClick = { onPurchase(); onGoPremium() }) { Text(stringResource(R.string.purchase_premium)) }
                TextButton(onClick = onRestore) { Text("Restore purchases") }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/** Switches drawing tools between drawing and moving/zooming the image. */
@Composable
fun EditModeToolbar(viewModel: EditorViewModel, onInteraction: () -> Unit) {
    // onInteraction runs before the flag flips, so the caller is notified while isZoomEnabled
    // still holds its old value.
    FloatingActionButton(
        onClick = {
            onInteraction()
            viewModel.isZoomEnabled = !viewModel.isZoomEnabled
        },
        modifier = Modifier.padding(16.dp),
    ) {
        // The brush icon shows while zoom is enabled, and the pan hand shows otherwise.
        Icon(if (viewModel.isZoomEnabled) Icons.Filled.Brush else Icons.Filled.PanTool, contentDescription = null)
    }
}
