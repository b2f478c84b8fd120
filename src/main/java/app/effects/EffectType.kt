package app.effects

/**
 * The editor's tools (also read as EditorTool, EditingFeature, EditingPage.selectedFeature).
 * Region tools (blur, pixelate, cover, highlight, custom area) add rectangles; PEOPLE and
 * BACKGROUND are the whole-image subject/background layers.
 */
enum class EffectType {
    NONE, BLUR, PIXELATE, COVER, HIGHLIGHT, CUSTOM_AREA, BRUSH, TEXT_LABEL, CROP, PEOPLE, BACKGROUND;

    companion object {
        /** The view model names the people layer SUBJECT. */
        val SUBJECT: EffectType get() = PEOPLE
    }
}

typealias EditorTool = EffectType
