/*
 * Draws a tappable section header for callers that pass the composer explicitly. The body lambda
 * is cast to a (Composer, Int) function and run on the unwrapped composer.
 */
package app.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import video.processing.SectionState

/** A section header: its title, a tap reports the section opened or closed through onChange. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object SectionPanel {
    @JvmStatic
    fun Content(state: SectionState, onChange: Function1<*, *>, composer: Any?, changed: Int) {
        // A tap does not change the header itself. It sends onChange a copy of state with expanded
        // flipped, so the arrow changes only when the caller passes that copy back in.
        val body: @Composable () -> Unit = {
            Text(
                text = (if (state.expanded) "▾ " else "▸ ") + state.title,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.fillMaxWidth()
                    .clickable { (onChange as (Any?) -> Any?)(state.copy(expanded = !state.expanded)) }
                    .padding(vertical = 8.dp),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}
