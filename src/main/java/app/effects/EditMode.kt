package app.effects

/** The editor screen's mode is its current tool. */
typealias EditMode = EffectType
