package app.effects

import androidx.compose.runtime.MutableState

/** Sets a flag state (the editor's gesture and action callbacks mark their states this way). */
fun setBooleanState(state: MutableState<in Boolean>, value: Boolean) {
    state.value = value
}

/** Stamps a time state (the crop toolbar's actions record when they ran). */
fun setLongState(state: MutableState<in Long>, value: Long) {
    state.value = value
}
