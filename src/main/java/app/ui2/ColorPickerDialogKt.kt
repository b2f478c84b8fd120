/*
 * Lets the user choose a color in a Material 3 alert dialog and also creates ViewModels by
 * reflection. The dialog keeps `selectedColor`, `alpha` and `hexCode` as state keyed on
 * `colorLong`, so a new incoming color resets all three. The wheel updates the color and the hex
 * text, a valid typed hex code updates the color, the alpha and the wheel's controller, and the
 * slider changes only the alpha. Confirming merges the color with the alpha and reports it as a
 * `Long`.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel

/**
 * Color picker dialog built on the Material 3 alert dialog.
 *
 * @param colorLong Current color
 * @param onDismiss Callback when the dialog is dismissed
 * @param onColorSelected Callback when a color is selected
 */
@Composable
fun ColorPickerDialog(
    colorLong: Color,
    onDismiss: () -> Unit,
    onColorSelected: (Long) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val colorPickerController = remember { r9.f_2(scope) }
    val selectedColor = remember(colorLong) {
        mutableStateOf(colorLong.copy(alpha = colorLong.alpha))
    }

    // Alpha is held apart from the color so the slider can change transparency without touching
    // hue.
    val alpha = remember(colorLong) {
        mutableStateOf(colorLong.alpha)
    }

    // Holds the text shown in the field; a valid hex code typed there selects that color.
    val hexCode = remember(colorLong) {
        mutableStateOf(colorLong.toHexString())
    }

    LaunchedEffect(colorLong) {
        hexCode.value = colorLong.toHexString()
    }

    // On confirm, `Color.value` is a `ULong`, and `toLong()` keeps the same 64 bits.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onColorSelected(selectedColor.value.copy(alpha = alpha.value).value.toLong())
                    onDismiss()
                },
            ) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = {
            Text("Pick a color")
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The preview combines the picked color with the slider's alpha, matching what
                // confirm reports.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(selectedColor.value.copy(alpha = alpha.value)),
                )
                // The wheel on the remembered controller (colorpicker-compose's HsvColorPicker): a
                // colour picked on it is selected and shown in the hex field.
                dc.yb_2.HsvColorPicker(Modifier.fillMaxWidth().height(200.dp), colorPickerController, colorLong) { color, _, fromUser ->
                    if (fromUser) {
                        // Only events marked `fromUser` change state.
                        selectedColor.value = color
                        hexCode.value = color.toHexString()
                    }
                }
                // The raw text is always stored; text that `parseHexColor` rejects (null) leaves
                // the color unchanged.
                OutlinedTextField(
                    value = hexCode.value,
                    onValueChange = {
                        hexCode.value = it
                        parseHexColor(it)?.let { color ->
                            selectedColor.value = color
                            // A typed code's alpha overrides the slider's value.
                            alpha.value = color.alpha
                            colorPickerController.b(false, color.value.toLong())
                        }
                    },
                    singleLine = true,
                )
                // The slider's default 0–1 range matches `Color` alpha.
                Slider(
                    value = alpha.value,
                    onValueChange = { alpha.value = it },
                )
            }
        },
    )
}

/**
 * Creates an instance of [modelClass] through its no-argument constructor.
 */
fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
    // The three reflective failures are wrapped in a `RuntimeException` naming the class; an
    // exception thrown by the constructor itself is not caught here.
    return try {
        modelClass.getDeclaredConstructor().newInstance()!!
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}
