package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R
import com.daldelin.storage.preferences.models.OutputFormat
import kotlin.math.roundToInt
import w0.o_2

/**
 * Settings rows as compiled callers name them (ui.Components, explicit composer and changed mask),
 * composed with the caller's composer: InfoRow (a label and its value, as SettingsScreens'
 * LabeledValue) and OutputFormatPicker (JPG / PNG, as its OutputFormatSection); roundToInt is
 * kotlin.math's. They stand apart from SettingsScreens.kt so these callers do not wait on the
 * settings screen's view models.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object Components {
    private fun compose(composer: Any?, content: @Composable () -> Unit) =
        (content as Function2<Composer, Int, Unit>).invoke(o_2.unwrap(composer), 0)

    @JvmStatic
    fun InfoRow(label: String, value: String, composer: Any?, changed: Int) = compose(composer) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, style = MaterialTheme.typography.bodyLarge)
            Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
        }
    }

    @JvmStatic
    fun OutputFormatPicker(format: OutputFormat, onFormatSelected: Function1<*, *>, composer: Any?, changed: Int) = compose(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((option, label) in listOf(OutputFormat.JPG to R.string.output_format_jpg, OutputFormat.PNG to R.string.output_format_png)) {
                FilterChip(
                    selected = option == format,
                    onClick = { (onFormatSelected as (Any?) -> Any?)(option) },
                    label = { Text(stringResource(label)) },
                )
            }
        }
    }

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
