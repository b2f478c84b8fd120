// Members that DispatchingCollector's library branches read on real classes under shrunk names
// (extensions in the caller's package): BackEventCompat.c_3 = progress; Animatable e() = its value
// (an Offset boxed as o1.b_2), f(value) = snapTo; the end of an interaction `a` = the start it ends
// (a press: its position, packed); material3's MappedInteractionSource (s0.d0_2) a = its offset and
// b = its mapped presses, private in material3 (which maps its own presses): not carried over.
@file:Suppress("UNCHECKED_CAST")
package app.video

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

internal val androidx.activity.BackEventCompat.c_3: Float get() = progress

internal fun Animatable<*, *>.e(): Any? = (value as? Offset)?.let { o1.b_2(it.packedValue) } ?: value

internal suspend fun Animatable<*, *>.f(target: Any?) {
    (this as Animatable<Any?, *>).snapTo(if (target is o1.b_2) Offset(target.a) else target)
}

internal val DragInteraction.Cancel.a: DragInteraction.Start get() = start
internal val DragInteraction.Stop.a: DragInteraction.Start get() = start
internal val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
internal val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
internal val PressInteraction.Cancel.a: PressInteraction.Press get() = press
internal val PressInteraction.Release.a: PressInteraction.Press get() = press
internal val PressInteraction.Press.a: Long get() = pressPosition.packedValue

internal val InteractionSource.a: Long
    get() = throw UnsupportedOperationException("library internal (MappedInteractionSource.delta) not carried over")

internal val InteractionSource.b: MutableMap<Any?, Any?>
    get() = throw UnsupportedOperationException("library internal (MappedInteractionSource.mappedPresses) not carried over")
