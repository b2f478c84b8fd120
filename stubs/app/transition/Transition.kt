// Holders under the invented names app.transition.EditorState and AnimatedState, as EffectRowContent's
// graphics-layer block (mode 1) reads them: EditorState.visibleState is a Compose State whose value is
// the shown flag (a Boolean); an AnimatedState is a Compose State of a Float (scale or alpha), which the
// block reads as app.runtime.ColorState. A holder holds: nothing else is known of them.
package app.transition

class EditorState(@JvmField val visibleState: androidx.compose.runtime.State<Any?>)

typealias AnimatedState = app.runtime.ColorState
