package draw

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A draw-behind block that fills the whole area with one packed colour. */
class ColorDrawLambda(private val kind: Int, private val color: Long) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as DrawScope).drawRect(Color(color.toULong()))
    }
}
