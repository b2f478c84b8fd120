package editor

/** The editing panels' name for the editor's tool. */
typealias EditingFeature = app.effects.EffectType

/** The effect selection's name for the editor's tool. */
typealias EffectType = app.effects.EffectType
