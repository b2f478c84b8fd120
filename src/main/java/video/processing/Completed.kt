/*
 * The success outcome of video processing, which carries the Uri of the produced output.
 */
package video.processing

import android.net.Uri

data class Completed(
    val outputUri: Uri,
) : VideoProcessingResult()
