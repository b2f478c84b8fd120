/*
 * Two composables draw a finished batch run from the same list of failed uri and message pairs.
 * One gives a summary of saved photos out of the total and the time taken. The other lists each
 * failed photo with its error.
 */
package app.editor

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.batch.BatchResult
import com.daldelin.blurface.R

/** The batch result's summary item: saved of all photos, and the time the run took. */
@Composable
fun SettingsItem(result: BatchResult, failed: List<Map.Entry<Uri, String>>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.batch_result_success), style = MaterialTheme.typography.titleMedium)
        // The total is processed plus failed, so 8 processed and 2 failed shows "8 / 10".
        Text(text = "${result.processed.size} / ${result.processed.size + failed.size}")
        // Milliseconds become seconds with one decimal, so 2340 ms gives "2.3 s"; the decimal
        // separator follows the default locale.
        Text(text = stringResource(R.string.batch_result_time, "%.1f s".format(result.durationMillis / 1000.0)))
    }
}

/** The batch result's failures: each photo that failed with its message. */
@Composable
fun EditorScaffoldContextElement(failed: List<Map.Entry<Uri, String>>) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = stringResource(R.string.batch_result_failures_title), color = MaterialTheme.colorScheme.error)
        // Each entry is destructured, and only the uri's last path segment is shown, not the full
        // uri.
        failed.forEach { (uri, message) ->
            Text(text = "${uri.lastPathSegment}: $message", style = MaterialTheme.typography.bodySmall)
        }
    }
}
