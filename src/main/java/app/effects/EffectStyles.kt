package app.effects

// ActionRunner's names for the layer effects (Config.kt): the face (people) styles and the
// background styles, their strength read as amount, and the editor's current/select calls.
typealias ColorStyle = CoverEffect2
typealias BlurStyle = BlurEffect2
typealias PixelateStyle = PixelateFilter
typealias BackgroundColor = CoverEffect
typealias BackgroundBlur = BlurEffect
typealias BackgroundPixelate = PixelateEffect

val CoverEffect2.amount: Float get() = opacity
val BlurEffect2.amount: Float get() = intensity
val PixelateFilter.amount: Float get() = intensity
val CoverEffect.amount: Float get() = opacity
val BlurEffect.amount: Float get() = intensity
val PixelateEffect.amount: Float get() = intensity

fun EditorViewModel.currentFaceStyle(): PeopleEffect = peopleEffect
fun EditorViewModel.setFaceStyle(style: PeopleEffect) = selectPeopleEffect(style)
fun EditorViewModel.currentBackgroundStyle(): BackgroundEffect = backgroundEffect
fun EditorViewModel.setBackgroundStyle(style: BackgroundEffect) = selectBackground(style)
