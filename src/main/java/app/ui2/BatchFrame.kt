/*
 * Renders one photo on the batch review screen as a column. From top to bottom it shows the effect
 * preview capped at 320 dp tall, an inclusion checkbox with the face count, status lines for a
 * preview refresh or a detection error, and a row of face chips that scrolls sideways. Callers
 * receive only ids and flags and the photo is not changed here, so a toggle shows on screen only
 * after the caller passes in an updated photo.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.batch.BatchReviewPhoto
import app.batch.EffectType
import app.batch.UuidToggleAction
import com.daldelin.blurface.R

/**
 * One review photo: its preview with the effect, whether it is in the batch ([onPhotoToggle] gets
 * the photo id) and a chip per face ([onFaceToggle] gets the face id and whether it is now in).
 */
@Composable
fun BatchFrame(
    photo: BatchReviewPhoto,
    effect: EffectType,
    onFaceToggle: Function2<Any, Any, Unit>,
    onPhotoToggle: (Any) -> Unit,
) {
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Image(
            bitmap = photo.previewBitmap.asImageBitmap(),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxWidth().heightIn(max = 320.dp),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The new checked value is ignored and only the photo id is sent, so the handler has
            // to flip the inclusion itself.
            Checkbox(checked = photo.included, onCheckedChange = { onPhotoToggle(photo.id) })
            Text(
                text = stringResource(R.string.batch_review_photo_face_count, photo.faces.size),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Both status lines can show at once, and each disappears as soon as the photo no longer
        // carries that state.
        if (photo.isUpdatingPreview) Text(text = stringResource(R.string.batch_review_updating_preview))
        photo.detectionError?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(photo.faces) { face ->
                val included = when (effect) {
                    // A chip follows only the flag for the active effect, so one face can be on
                    // for blur and off for cover at the same time.
                    EffectType.BLUR -> face.isBlurEnabled
                    EffectType.PIXELATE -> face.isPixelateEnabled
                    EffectType.COVER -> face.isCoverEnabled
                }
                // A new UuidToggleAction is built on each composition from the face and the state
                // it is drawn with. The label numbers faces from 1, so the third face in the list
                // reads 3.
                FilterChip(
                    selected = included,
                    onClick = UuidToggleAction(onFaceToggle, face, included)::invoke,
                    label = { Text(text = stringResource(R.string.batch_review_faces_label, photo.faces.indexOf(face) + 1)) },
                )
            }
        }
    }
}
