package app.ui2

import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, content: @Composable () -> Unit) =
    (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)

/** A text button showing [label] that runs onClick (compiled form: explicit composer and changed mask). */
@Suppress("UNUSED_PARAMETER")
object LabeledAction {
    @JvmStatic
    fun Content(label: String, onClick: Function0<*>, composer: Any?, changed: Int) = compose(composer) {
        TextButton(onClick = { onClick() }) { Text(label) }
    }
}

/** A 0..1 slider: each move goes to onValue, the end of a drag to onClick. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ActionPanel {
    @JvmStatic
    fun Content(onClick: Function0<*>, onValue: Function1<*, *>, composer: Any?, changed: Int) = compose(composer) {
        var value by remember { mutableFloatStateOf(0.5f) }
        Slider(
            value = value,
            onValueChange = { value = it; (onValue as (Any?) -> Any?)(it) },
            onValueChangeFinished = { onClick() },
        )
    }
}
