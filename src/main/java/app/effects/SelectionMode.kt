package app.effects

/** What a touch on the picture selects (faces, or new custom areas) follows the current tool. */
typealias SelectionMode = EffectType
