package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * State setters remembered by the post-form screens: kind 9 marks the ad loaded, 10 the ad failed
 * (both set their state true), 12 closes a dialog (sets it false).
 */
class StateActions(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = kind != 12
    }
}

/**
 * A draw-with-content block over two states (kind 1): draws the content clipped to the fraction of
 * the width held in source (0..1, all of it when unset) and keeps the drawn size in target.
 */
class StatePairActions(
    @JvmField val source: MutableState<*>,
    @JvmField val target: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        val draw = scope as androidx.compose.ui.graphics.drawscope.ContentDrawScope
        (target as MutableState<Any?>).value = draw.size
        val fraction = ((source.value as? Number)?.toFloat() ?: 1f).coerceIn(0f, 1f)
        draw.clipRect(right = draw.size.width * fraction) { draw.drawContent() }
    }
}
