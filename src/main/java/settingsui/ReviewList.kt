/*
 * Builds the batch review list. Each class is a function taking the item scope, the composer and a
 * changed value, which draws one part of the list in the caller's composer through the shared
 * compose helper and returns Unit. Headers, effect controls, counts and buttons read the
 * PhotoPrepViewModel (named SettingsController here) or values passed in, and none of them keeps
 * state. ReviewPhotoRow is a plain composable for a single photo, whose switch reports changes
 * through its callback.
 */
package settingsui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.batch.BatchEffectSection
import app.batch.BatchReviewPhoto
import app.batch.BatchSettingsSection
import app.batch.BatchUiState
import app.batch.PhotoPrepViewModel
import com.daldelin.blurface.R

/** The batch review list's controller: the view model of the batch screens. */
typealias SettingsController = PhotoPrepViewModel

/**
 * Runs the composable lambda as a two-argument function with the unwrapped composer and a changed
 * mask of 0, so the content joins whatever composition the caller is in.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, content: @Composable () -> Unit) =
    (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)

/** The review list's header texts, as item content (LazyItemScope, composer, changed). */
object SettingsHeaders {
    // Each header pairs a fixed integer with its HeaderText; the title and subtitle use different
    // integers.
    @JvmField val title = e1.e_2(-1926553542, HeaderText(R.string.batch_review_title, true), false)
    @JvmField val subtitle = e1.e_2(1519387331, HeaderText(R.string.batch_review_subtitle, false), false)
}

/**
 * text is a string resource id; isTitle picks titleLarge for the title and bodyMedium for the
 * subtitle.
 */
class HeaderText(private val text: Int, private val isTitle: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer) {
            Text(
                text = stringResource(text),
                style = if (isTitle) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        // The function type returns Any?, so Unit is returned explicitly.
        return Unit
    }
}

/** Kind 0: the effect chips; any other kind: the effect's setting, the shape and the review switch. */
class EffectSection(private val controller: SettingsController, private val state: w0.v0_2, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Only the State part of this cast is checked here; the BatchUiState type argument is not,
        // so a state holding another type fails only where its value is read.
        val uiState = state as State<BatchUiState>
        compose(composer) {
            // Kind 0 draws the effect chips; every other kind draws the settings section.
            if (kind == 0) BatchEffectSection(controller, uiState) else BatchSettingsSection(controller, uiState)
        }
        return Unit
    }
}

/** How many photos are included, of how many, with how many faces. */
class SummaryRow(private val width: Int, private val items: List<*>, private val controller: SettingsController) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // items is untyped, so entries that are not BatchReviewPhoto are dropped before counting.
        val photos = items.filterIsInstance<BatchReviewPhoto>()
        val included = photos.filter { it.included }
        // For example, five photos with three included holding 2, 0 and 4 faces give the summary
        // arguments 3, 5 and 6.
        compose(composer) {
            Text(
                text = stringResource(R.string.batch_review_summary, included.size, photos.size, included.sumOf { it.faces.size }),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        return Unit
    }
}

/** Process the included photos, or cancel the review. */
class ActionsRow(private val width: Int, private val controller: SettingsController) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer) {
            // Both buttons have weight 1f, so they split the row equally, 12 dp apart.
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Cancel calls controller.reset.
                OutlinedButton(onClick = { controller.reset() }, modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(R.string.batch_review_cancel))
                }
                // Process calls controller.startProcessing; this row makes no check of how many
                // photos are included.
                Button(onClick = { controller.startProcessing() }, modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(R.string.batch_review_process))
                }
            }
        }
        return Unit
    }
}

/** One review photo: its face count and whether it is included. */
@Composable
fun ReviewPhotoRow(photo: BatchReviewPhoto, onIncludedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            // The face count is always shown, even when it is zero.
            Text(text = stringResource(R.string.batch_review_photo_face_count, photo.faces.size))
            // This line appears only while isUpdatingPreview is true; d7_2 sets that flag whenever
            // it changes a face's effect.
            if (photo.isUpdatingPreview) Text(text = stringResource(R.string.batch_review_updating_preview))
        }
        // The switch only shows photo.included; it moves only when onIncludedChange leads to a new
        // photo being passed in.
        androidx.compose.material3.Switch(checked = photo.included, onCheckedChange = onIncludedChange)
    }
}
