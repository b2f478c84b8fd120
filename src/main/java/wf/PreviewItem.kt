package wf

import android.graphics.Bitmap

/** One preview of a processed photo: the picture and the caption under it. */
data class PreviewItem(@JvmField val bitmap: Bitmap?, @JvmField val label: String)
