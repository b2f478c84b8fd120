package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.daldelin.storage.preferences.models.OutputFormat
import kotlin.math.roundToInt
import w0.o_2

/**
 * Settings rows as compiled callers name them (ui.Components, explicit composer and changed mask):
 * InfoRow is LabeledValue and OutputFormatPicker is OutputFormatSection, composed with the caller's
 * composer; roundToInt is kotlin.math's.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object Components {
    private fun compose(composer: Any?, content: @Composable () -> Unit) =
        (content as Function2<Composer, Int, Unit>).invoke(o_2.unwrap(composer), 0)

    @JvmStatic
    fun InfoRow(label: String, value: String, composer: Any?, changed: Int) = compose(composer) { LabeledValue(label, value) }

    @JvmStatic
    fun OutputFormatPicker(format: OutputFormat, onFormatSelected: Function1<*, *>, composer: Any?, changed: Int) =
        compose(composer) { OutputFormatSection(format) { (onFormatSelected as (Any?) -> Any?)(it) } }

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
