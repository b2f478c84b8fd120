package app.effects

import android.graphics.Bitmap

/** The outcome of loading the editor's image; a success carries the decoded bitmap. */
sealed interface LoadResult

data class LoadSuccess(val bitmap: Bitmap) : LoadResult
