// Stand-ins for vector images: u1.e_2 = androidx.compose.ui.graphics.vector.ImageVector.Builder
// (constructor = the synthetic default one with its mask; static a = addPath(nodes, fill,
// fillAlpha, strokeAlpha); b = build()), u1.f_2 = ImageVector (holds the real one, unwrap where it
// is handed on), u1.g0_2.a = DefaultFillType, and the path nodes (typealiases of PathNode's classes;
// u1.j.c = PathNode.Close). Hand on to the real vector classes.
package u1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

@Suppress("ClassName", "UNCHECKED_CAST")
class e_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
          tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) {
    @JvmField val real: ImageVector.Builder = if (mask and 32 != 0)
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    else
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, Color(tintColor.toULong()),
            autoMirror = autoMirror)

    /** build() */
    fun b(): f_2 = f_2(real.build())
    fun build(): f_2 = b()

    companion object {
        /** addPath(pathData = nodes, fill = fill, fillAlpha, strokeAlpha) */
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fill: Any?, fillAlpha: Float, strokeAlpha: Float) {
            builder.real.addPath(nodes as List<PathNode>, fill = p1.l0_2.unwrap(fill), fillAlpha = fillAlpha, strokeAlpha = strokeAlpha)
        }

        /** the readable name of a */
        @JvmStatic fun addPath(builder: e_2, nodes: List<*>, fill: Any?, fillAlpha: Float, strokeAlpha: Float) = a(builder, nodes, fill, fillAlpha, strokeAlpha)
    }
}

@Suppress("ClassName")
class f_2(@JvmField val real: ImageVector) {
    override fun equals(other: Any?) = other is f_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic fun unwrap(v: Any?): ImageVector? = if (v is f_2) v.real else v as ImageVector?
    }
}

@Suppress("ClassName")
object g0_2 {
    @JvmField val a: Int = 0 // DefaultFillType = PathFillType.NonZero (0)
}

@Suppress("ClassName")
object j {
    @JvmField val c: PathNode = PathNode.Close
}

typealias n_2 = PathNode.MoveTo
typealias k_2 = PathNode.CurveTo
typealias p_2 = PathNode.ReflectiveCurveTo
typealias x_2 = PathNode.RelativeReflectiveCurveTo
typealias u_2 = PathNode.RelativeLineTo
typealias z_2 = PathNode.RelativeVerticalTo
