package editor

/** The editing panels' name for the editor's tool. */
typealias EditingFeature = app.effects.EffectType
