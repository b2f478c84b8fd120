package app.effects

/** Crop aspect presets (also CropOption); the crop screen maps them by declaration order. */
enum class AspectRatio(val ratio: Float?) {
    FREE(null), RATIO_1_1(1f), RATIO_16_9(16f / 9f), RATIO_9_16(9f / 16f), RATIO_4_3(4f / 3f), RATIO_3_4(3f / 4f)
}
