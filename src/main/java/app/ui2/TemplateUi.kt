/*
 * Draws one template list row: a colour swatch, the template text, then an apply button and a
 * delete button pushed to the row's end; both buttons only call back to the caller, which decides
 * what each action does to the template.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import com.daldelin.blurface.R
import com.daldelin.storage.preferences.models.LabelTemplate

@Composable
fun TemplateRow(
    template: LabelTemplate,
    onSelect: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
){
    Row(
        modifier = modifier
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An 18dp circle filled from the template's backgroundColorArgb, read as packed ARGB; the
        // border comes after the background, so the outline is drawn over the fill's edge and
        // keeps a light colour visible on a light surface.
        Box(
            modifier = Modifier
                .size(18.dp)
                .background(Color(template.backgroundColorArgb), CircleShape)
                .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = template.text,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Weight 1f takes all width left over after the fixed-size children, which pushes both
        // buttons to the right edge.
        Spacer(Modifier.weight(1f))
        Button(
            onClick = onSelect,
            modifier = Modifier.height(32.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_done),
                contentDescription = stringResource(R.string.cd_apply_template),
            )
        }
        Spacer(Modifier.width(8.dp))
        // The tertiary container colour sets delete apart from the apply button; the icons'
        // content descriptions give screen readers each button's action.
        FilledTonalButton(
            onClick = onDelete,
            modifier = Modifier.height(32.dp),
            colors = ButtonDefaults.filledTonalButtonColors(containerColor = MaterialTheme.colorScheme.tertiary),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.cd_delete_template),
            )
        }
    }
}
