package app.picker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.geometry.PointValue

/**
 * The colour picker's state: where the selector sits (offsetState, a PointValue), the size of the
 * area it was placed in (lastSize, a packed Size, kept to rescale the selector after a resize) and
 * the selected colour, which updateColor sets and reports to onColorChanged.
 */
class PickerController {
    @JvmField val offsetState: MutableState<Any?> = mutableStateOf(PointValue(0L))
    @JvmField var lastSize: Long = 0L
    @JvmField val colorState: MutableState<Long> = mutableStateOf(0xFFFFFFFFL shl 32)
    @JvmField var onColorChanged: ((Long, Boolean) -> Unit)? = null

    fun updateColor(fromUser: Boolean, color: Long) {
        colorState.value = color
        onColorChanged?.invoke(color, fromUser)
    }
}
