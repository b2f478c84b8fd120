/*
 * Pairs a nullable Uri with the VideoMetadata shown by the landing card.
 */
package app.video

import android.net.Uri
import video.processing.VideoMetadata

data class VideoSelection(@JvmField val uri: Uri?, @JvmField val metadata: VideoMetadata)
