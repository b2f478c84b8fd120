// Stand-in for material3's FloatingActionButtonElevationAnimatable (shrunk r0.t2_2): the button's
// elevation animated towards the one of its latest interaction (pressed, hovered, focused or none).
@file:Suppress("ClassName")
package r0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

class t2_2(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val hoveredElevation: Dp,
    private val focusedElevation: Dp
) {
    @JvmField val animatable = Animatable(defaultElevation, Dp.VectorConverter)

    /** animateElevation(to): animates to the elevation of the interaction (null: the default) */
    suspend fun updateInteraction(interaction: Interaction?) {
        val target = when (interaction) {
            is PressInteraction.Press -> pressedElevation
            is HoverInteraction.Enter -> hoveredElevation
            is FocusInteraction.Focus -> focusedElevation
            else -> defaultElevation
        }
        if (animatable.targetValue != target) animatable.animateTo(target)
    }
}
