package crop

import app.crop.CropOptions
import app.crop.Guidelines
import app.ui.batch.ScaleType

// ImageEditorScreen's names for the cropper's options (app.crop): aspects are ScaleType values.

typealias FreeAspect = ScaleType.Free
typealias FixedAspect = ScaleType.Fixed

/** Crop grid choices: GRID keeps the rule-of-thirds grid on. */
object CropGuide {
    val GRID: Guidelines = Guidelines.ALWAYS
}

/** The cropper's options for [aspect] and grid [guide]. */
fun cropConfig(aspect: ScaleType, guide: Guidelines): CropOptions =
    CropOptions(aspectRatio = aspect, guidelines = guide)
