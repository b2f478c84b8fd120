// Stand-ins for material3 pieces under readable names in package material: Buttons.textButton =
// TextButton (r0.r_2.m; the trailing flag R8 left is not a parameter of the real one; the 10-argument
// form is r0.r_2.m's own order), filledButton = Button (r0.r_2.b), outlinedButton = OutlinedButton
// (r0.r_2.j), ContentSlots.place = a padded column of two slots, IndicatorColors = a tab indicator's
// fill colour, ProgressIndicators.circular = CircularProgressIndicator (r0.k6_2.a), Spacings.vertical
// = the 8dp vertical spacing, TabLayoutPolicy = a scrollable tab row's data (its coroutine scope and
// scroll state). Hand on to the real ones.
package material

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

object Buttons {
    @JvmStatic fun textButton(changed: Int, content: Any?, modifier: Any?, shape: Any?, colors: Any?, onClick: Any?, composer: Any?, flag: Boolean) {
        var default = 0
        if (modifier == null) default = default or 2
        if (shape == null) default = default or 8
        if (colors == null) default = default or 16
        r0.r_2.m(onClick, modifier, true, shape, colors, null, content, composer, changed, default or 32)
    }

    /** TextButton in r0.r_2.m's order (onClick, modifier, enabled, shape, colors, elevation, content) */
    @JvmStatic fun textButton(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                              content: Any?, composer: Any?, changed: Int, default: Int) =
        r0.r_2.m(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, default)

    /** Button (r0.r_2.b) */
    @JvmStatic fun filledButton(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                                border: Any?, contentPadding: Any?, content: Any?, composer: Any?, changed: Int, default: Int) =
        r0.r_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

    /** OutlinedButton (r0.r_2.j) */
    @JvmStatic fun outlinedButton(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
                                  contentPadding: Any?, content: Any?, composer: Any?, changed: Int, default: Int) =
        r0.r_2.j(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, default)
}

object ContentSlots {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun place(first: Function2<*, *, *>, second: Any?, padding: PaddingValues, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(padding)) {
                r0.RealCall.content2(first)!!.invoke(androidx.compose.runtime.currentComposer, 0)
                r0.RealCall.content2(second)!!.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}

class IndicatorColors(@JvmField val color: Long)

object ProgressIndicators {
    @JvmStatic fun circular(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                            composer: Any?, changed: Int, default: Int) =
        r0.k6_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)
}

object Spacings {
    @JvmField val vertical: Float = 8f
}

class TabLayoutPolicy(@JvmField val scope: CoroutineScope, @JvmField val scrollState: ScrollState)
