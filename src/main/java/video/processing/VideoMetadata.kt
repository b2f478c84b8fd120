/*
 * Basic facts about a video: an optional display name, the duration in milliseconds, and the width
 * and height.
 */
package video.processing

data class VideoMetadata(
    val displayName: String?,
    val durationMs: Long,
    val width: Int,
    val height: Int,
)
