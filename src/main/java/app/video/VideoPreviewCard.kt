/*
 * Shows the selected video in an ExoPlayer preview sized to the video's aspect ratio, or a
 * placeholder card when there is no URI. The player is created per URI, published to the caller
 * through playerState and released when the URI changes or the card leaves composition. The
 * measured preview size is written into previewSizeState. Frame box overlays are drawn on top only
 * when they are enabled, appearances exist, the preview has been measured and the bounds are
 * non-zero.
 */
package app.video

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.daldelin.blurface.R
import video.processing.MaskShape

/**
 * ColumnScope receiver: the card is meant to sit directly inside a Column.
 */
@Composable
internal fun ColumnScope.VideoPreviewCard(
    previewUri: Uri?,
    videoWidth: Int,
    videoHeight: Int,
    scheduledAppearances: List<VideoSelection>,
    context: Context,
    playerState: MutableState<ExoPlayer?>,
    previewSizeState: MutableState<IntSize>,
    showSelectionOverlays: Boolean,
    boundsRect: Rect,
    selectedPrimaryKeys: Set<String?>,
    maskShape: MaskShape,
    onSettingsCommitted: (VideoSettings) -> Unit,
) {
    if (previewUri != null) {
        // Keyed on previewUri, so a new URI builds a fresh player, while recompositions with the
        // same URI reuse it; the block also stores the new player in playerState.
        val player = remember(previewUri) {
            ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(previewUri))
                prepare()
                // The player is prepared but stays paused until started.
                playWhenReady = false
                repeatMode = Player.REPEAT_MODE_OFF
                playerState.value = this
            }
        }
        // Uses the same key as remember above. When the URI changes or the card leaves
        // composition, the player is released and playerState is cleared if it still holds it.
        DisposableEffect(previewUri) {
            // The identity check leaves playerState alone if a newer player has already replaced
            // this one.
            onDispose {
                player.release()
                if (playerState.value === player) playerState.value = null
            }
        }
        // Falls back to 16:9 while the video size is unknown.
        val videoContentRatio = if (videoWidth > 0 && videoHeight > 0) videoWidth.toFloat() / videoHeight else 16f / 9f
        val hasNoAppearances = scheduledAppearances.isEmpty()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(videoContentRatio)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.Black)
                .onSizeChanged { previewSizeState.value = it },
        ) {
            // The factory runs once per view; update re-applies useController on recomposition, so
            // playback controls appear only while there are no scheduled appearances.
            AndroidView(
                factory = { viewContext ->
                    PlayerView(viewContext).apply {
                        this.player = player
                        useController = hasNoAppearances
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view -> view.useController = hasNoAppearances },
            )
            // The overlay needs appearances to draw and a measured preview.
            if (showSelectionOverlays &&
                scheduledAppearances.isNotEmpty() &&
                previewSizeState.value != IntSize.Zero
            ) {
                // A zero bounds rectangle also suppresses the overlay.
                if (boundsRect != Rect.Zero) {
                    // Keyed on the selected keys, so any change to the selection set rebuilds the
                    // overlay and drops its remembered state.
                    key(selectedPrimaryKeys) {
                        FrameBoxesOverlay(
                            scheduledAppearances,
                            selectedPrimaryKeys,
                            maskShape,
                            boundsRect,
                            onSettingsCommitted,
                        )
                    }
                }
            }
        }
    } else {
        // Placeholder with a fixed 16:9 shape and a localized "no preview" message.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.video_no_preview),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
