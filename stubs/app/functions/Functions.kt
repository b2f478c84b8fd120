// Kotlin's function types under the invented names app.functions.Action (a click callback, () -> Unit,
// as EffectRowContent hands it to PickerItemContent, ColorSwatchItem and LabelItemContent) and
// Callback (a one-argument block, (Any?) -> Any?: EffectRowContent is a LazyListScope / graphics-layer
// block). Typealiases: only Kotlin names them.
package app.functions

typealias Action = () -> Unit
typealias Callback = (Any?) -> Any?
