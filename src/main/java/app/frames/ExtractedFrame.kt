/*
 * Holds one sampled frame: its index, its timestamp in microseconds and its bitmap, which may be
 * null.
 */
package app.frames

import android.graphics.Bitmap

data class ExtractedFrame(val frameIndex: Int, val timestampUs: Long, val bitmap: Bitmap?)
