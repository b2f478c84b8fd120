package app.effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** A slider's value with the id of the effect it belongs to. */
data class SliderValue(@JvmField val value: Float, @JvmField val id: Long)

/** A level's value with the id of the effect it belongs to. */
data class LevelValue(@JvmField val value: Float, @JvmField val id: Long)

/** The effects panel: the selected effect (by id) and its slider and level values. */
class EffectsViewModel : ViewModel() {
    @JvmField val selected: MutableState<Long> = mutableStateOf(0L)
    @JvmField val sliderValue: MutableState<SliderValue> = mutableStateOf(SliderValue(0.5f, 0L))
    @JvmField val levelValue: MutableState<LevelValue> = mutableStateOf(LevelValue(0.5f, 0L))

    /** Selects the effect [id]; its slider and level values now belong to it. */
    fun select(id: Long) {
        selected.value = id
        sliderValue.value = sliderValue.value.copy(id = id)
        levelValue.value = levelValue.value.copy(id = id)
    }
}
