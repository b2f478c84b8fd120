/*
 * Builds the label templates sheet's pieces as @JvmStatic functions on objects, for callers that
 * pass the modifier, callbacks and composer explicitly. Each content function hands its body to
 * runOn. runOn casts the composable lambda to a (Composer, Int) function and invokes it on the
 * unwrapped composer with 0 as the changed flags. The empty message and the template row are
 * separate entry points, so the caller decides which one to show.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R
import com.daldelin.storage.preferences.models.LabelTemplate

/** Runs a composable block on the composer handed in by post-form code. */
@Suppress("UNCHECKED_CAST")
private fun runOn(composer: Any?, block: @Composable () -> Unit) {
    (block as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
}

/** The label templates sheet with no templates: a hint and a button that saves the current label. */
object EmptyTemplatesMessage {
    /**
     * A null modifier falls back to Modifier. The column spans the full width and centres both the
     * hint and the button.
     */
    @JvmStatic fun content(changed: Int, modifier: Modifier?, onSave: () -> Unit, composer: Any?) = runOn(composer) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(R.string.text_label_no_templates_yet),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The button only forwards the tap; what gets saved as a template is decided by the
            // caller's onSave.
            TextButton(onClick = onSave) { Text(stringResource(R.string.text_label_save_current_as_template)) }
        }
    }
}

/** One saved template: its title and text, an apply button and a delete button. */
object LabelTemplateRow {
    @JvmStatic fun content(
        template: LabelTemplate, onApply: () -> Unit, onDelete: () -> Unit, modifier: Modifier?, composer: Any?, changed: Int,
    ) = runOn(composer) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // weight(1f) gives the text column whatever width the two icon buttons leave. Long
            // titles and texts are cut to one line with an ellipsis instead of pushing the buttons
            // off the row.
            Column(Modifier.weight(1f)) {
                Text(template.title, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    template.text,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // onApply and onDelete take no argument, so each caller's lambda has to capture its
            // own row's template to know which one to act on.
            IconButton(onClick = onApply) {
                // The content descriptions give screen readers a label for each icon-only button.
                Icon(Icons.Filled.Check, contentDescription = stringResource(R.string.cd_apply_template))
            }
            IconButton(onClick = onDelete) {
                Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.cd_delete_template))
            }
        }
    }
}
