/*
 * Provides two function objects for Compose code that calls them with untyped arguments.
 * IconLabelContent fills a button's content slot with an 18 dp icon, an 8 dp gap and the label.
 * IndicatorLayer shifts the tab indicator's graphics layer sideways by the number its state holds.
 */
package app.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Button content (scope, composer, changed): an icon and its label (kind 0). */
class IconLabelContent(@JvmField val icon: ImageVector, @JvmField val label: String, @JvmField val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    /**
     * The unchecked cast is what lets the composable body below be called as a plain two-argument
     * function with the unwrapped composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as w0.o_2
        // Changed values of 16 or 18 give 16 after "and 17", so if composer.B() also returns true,
        // R() is called and nothing is composed; 17 or 0 always compose.
        if (((changed as Number).toInt() and 17) == 16 && composer.B()) {
            composer.R()
            return Unit
        }
        val body: @Composable () -> Unit = {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(label)
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}

/** The tab indicator's layer (kind 3): moved along the row to the offset, in pixels, its state holds. */
class IndicatorLayer(@JvmField val state: androidx.compose.runtime.State<*>, @JvmField val kind: Int) : (Any?) -> Unit {
    /**
     * A state value that is null or not a Number gives 0f, which leaves the indicator unshifted at
     * the row's start.
     */
    override fun invoke(scope: Any?) {
        (scope as GraphicsLayerScope).translationX = (state.value as? Number)?.toFloat() ?: 0f
    }
}
