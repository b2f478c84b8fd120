// Stand-ins for Compose paths under invented names: Paths.newPath() = Path() (an AndroidPath view:
// real, path = the android.graphics.Path, rect = the RectF an oval is added through),
// PathDirection = Path.Direction, PathRectAdder.addRect = Path.addRect, SolidBrush = SolidColor
// (p1.l0_2).
package app.paint

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

class PathRef(@JvmField val real: Path) {
    val path: android.graphics.Path get() = real.asAndroidPath()
    @JvmField var rect: RectF? = null
}

typealias PathDirection = Path.Direction

object Paths {
    @JvmStatic fun newPath(): PathRef = PathRef(Path())
    @JvmStatic fun toAndroidDirection(direction: Path.Direction): android.graphics.Path.Direction =
        if (direction == Path.Direction.Clockwise) android.graphics.Path.Direction.CW else android.graphics.Path.Direction.CCW
}

object PathRectAdder {
    @JvmStatic fun addRect(path: PathRef, rect: Rect) = path.real.addRect(rect)
}

typealias SolidBrush = p1.l0_2
