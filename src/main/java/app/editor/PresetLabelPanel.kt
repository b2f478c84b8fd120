/*
 * Shows a label text field with preset-aware actions in a stateless form: the field value is
 * passed in, and every edit goes out through onValueChange. A caption naming the preset appears
 * only when presetName is set. Below the field, one row holds a confirm button, shown only when
 * onConfirm is given, and a preset button, shown only when both onPresetAction and presetName are
 * given.
 */
package app.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R

@Composable
fun PresetLabelPanel(
    presetName: String?,
    sliderState: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onConfirm: ((String, (String) -> Unit) -> Unit)?,
    optionContent: @Composable () -> Unit,
    useTextOption: Boolean,
    onPrimaryAction: (String) -> Unit,
    onSecondaryAction: (String) -> Unit,
    secondaryText: String,
    onTextAction: (String) -> Unit,
    onPresetAction: ((String) -> Unit)?,
    placeholder: @Composable () -> Unit,
    primaryContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (presetName != null) {
            Text(text = stringResource(R.string.text_label_using_preset, presetName), style = MaterialTheme.typography.bodySmall)
        }
        OutlinedTextField(
            value = sliderState,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            placeholder = placeholder,
            singleLine = true,
        )
        Spacer(modifier = Modifier.padding(top = 8.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // With useTextOption false, a filled button passes the field text and onPrimaryAction
            // to onConfirm. Otherwise a text button sends secondaryText, not the field text, to
            // onTextAction. Both buttons then call onSecondaryAction with the field text.
            if (onConfirm != null) {
                if (!useTextOption) {
                    Button(onClick = {
                        onConfirm(sliderState.text, onPrimaryAction)
                        onSecondaryAction(sliderState.text)
                    }) {
                        primaryContent()
                    }
                } else {
                    TextButton(onClick = {
                        onTextAction(secondaryText)
                        onSecondaryAction(sliderState.text)
                    }) {
                        textContent()
                    }
                }
            }
            // This spacer is drawn even when one or both buttons are missing.
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            if (onPresetAction != null && presetName != null) {
                // The preset button sends the current field text, and its label comes from
                // optionContent.
                Button(onClick = { onPresetAction(sliderState.text) }) {
                    optionContent()
                }
            }
        }
    }
}
