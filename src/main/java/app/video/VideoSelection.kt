package app.video

import android.net.Uri
import video.processing.VideoMetadata

/**
 * uri may be null, but metadata is always required.
 */
data class VideoSelection(val uri: Uri?, val metadata: VideoMetadata)
