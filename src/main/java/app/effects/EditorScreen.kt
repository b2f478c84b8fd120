package app.effects

import androidx.compose.runtime.MutableState

/** Sets a flag state (the editor's gesture and action callbacks mark their states this way). */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
