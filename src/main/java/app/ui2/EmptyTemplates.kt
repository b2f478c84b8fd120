/*
 * Composable empty state for a templates list: a centered column with a title, a tip and a button
 * that calls onSaveCurrentAsTemplate.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R

@Composable
fun EmptyTemplates(
    onSaveCurrentAsTemplate: ()->Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier sizes the column; the centering only shows when it is given more room
    // than its content, for example with fillMaxSize.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.text_label_no_templates_yet),
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.text_label_templates_tip),
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(12.dp))
        // Holds no state of its own; each tap just forwards to the caller's callback.
        Button(onClick = onSaveCurrentAsTemplate) {
            Text(text = stringResource(R.string.text_label_save_template))
        }
    }
}
