package app.batch

/** The one effect a batch applies to the faces of every photo. */
enum class EffectType {
    BLUR,
    PIXELATE,
    COVER,
}

/** The renderer's and the controls' name for [EffectType]. */
typealias BatchEffect = EffectType
