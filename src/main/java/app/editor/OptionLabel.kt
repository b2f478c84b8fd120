package app.editor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A segmented option's label content (composer, changed; LandingComposables case 1, kind 3): the text
 * [label] gives for the option [value], as the running twin OptionComposables.ChoiceRow draws it
 * (`label = { Text(label(item)) }`).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class OptionLabel(@JvmField val label: Any?, @JvmField val kind: Int, @JvmField val value: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = (label as (Any?) -> Any?).invoke(value) as String
        val body: @Composable () -> Unit = { Text(text) }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}
