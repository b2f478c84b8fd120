package app.effects

/** Background layer effect (BackgroundEffect): NoneEffect, BlurEffect, PixelateEffect, CoverEffect, RemoveEffect. */
abstract class Config

object NoneEffect : Config() {
    override fun toString() = "None"
}

object RemoveEffect : Config() {
    override fun toString() = "Remove"
}

/** People (subject) layer effect (PeopleEffect): NoneEffectParams, BlurEffect2, PixelateFilter, CoverEffect2. */
abstract class ScanResult

object NoneEffectParams : ScanResult() {
    override fun toString() = "None"
}

typealias BackgroundEffect = Config
typealias PeopleEffect = ScanResult
