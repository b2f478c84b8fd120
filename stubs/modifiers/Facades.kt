// Readable stand-ins for the foundation file facades the compiled code names (SizeKt, PaddingKt,
// BackgroundKt; Kotlin cannot see the real facades): FillWholeMaxWidth = fillMaxWidth(),
// size(dp), padding(all dp), background(color, shape). Hand on to the real modifiers.
package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object SizeKt {
    @JvmField val FillWholeMaxWidth: i1.r_2 = i1.r_2.wrap(Modifier.fillMaxWidth())
    @JvmStatic fun size(modifier: Modifier?, size: Float): i1.r_2 = i1.r_2.wrap(i1.r_2.unwrap(modifier).size(size.dp))
}

object PaddingKt {
    @JvmStatic fun padding(modifier: Modifier?, all: Float): i1.r_2 = i1.r_2.wrap(i1.r_2.unwrap(modifier).padding(all.dp))
}

object BackgroundKt {
    @JvmStatic fun background(modifier: Modifier?, color: Long, shape: Shape?): i1.r_2 =
        i1.r_2.wrap(i1.r_2.unwrap(modifier).background(Color(color.toULong()), shape ?: RectangleShape))
}
