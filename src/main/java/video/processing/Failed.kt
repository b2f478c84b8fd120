/*
 * The failure outcome of video processing, which holds the Throwable that caused it.
 */
package video.processing

data class Failed(
    val reason: Throwable,
) : VideoProcessingResult()
