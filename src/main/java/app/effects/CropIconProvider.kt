/*
 * Draws one of four crop-toolbar icons inside a Compose row, chosen by the variant passed at
 * construction. On each composition the matching branch reads a shared holder object; only when
 * that holder is still null does it assemble the vector from PathBuilder commands on a 24x24
 * viewport and store it. Every branch then hands the vector and a localized string to Material3
 * Icon. The companion exposes one ready instance per variant, so callers pick an icon by choosing
 * an instance rather than passing a number.
 */
package app.effects

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R
import icons.FlipHorizontalIcons
import icons.FlipVerticalIcons
import icons.RotateLeftIcons
import icons.RotateRightIcons

/**
 * variant is read only in invoke: 0 selects rotate clockwise, 1 rotate anticlockwise, 2 horizontal
 * flip, and 3 or any other value falls to the else branch for the vertical flip.
 */
class CropIconProvider(private val variant: Int) {
    // Each icon vector is built on first use and cached in its holder.
    @Composable
    operator fun invoke(scope: RowScope) {
        // Each branch runs the same three steps: read its holder, build and store the vector if
        // the holder is null, then emit Icon with a string resource as the content description.
        when (variant) {
            0 -> {
                // A local var lets a freshly built vector replace the null read from the holder
                // before Icon is called in this same composition.
                var icon = RotateRightIcons.icon
                if (icon == null) {
                    // The default size of 24dp over a 24-unit viewport maps one path unit to one
                    // dp at default size; autoMirror false keeps the drawing unflipped under
                    // right-to-left layouts.
                    val builder = ImageVector.Builder(
                        name = "Filled.RotateRight", defaultWidth = 24.dp, defaultHeight = 24.dp,
                        viewportWidth = 24f, viewportHeight = 24f, autoMirror = false
                    )
                    // Relative commands offset from the current point. For example, after
                    // lineTo(11, 1), verticalLineToRelative(3.07) ends at (11, 4.07).
                    val path = PathBuilder()
                    path.moveTo(15.55f, 5.55f)
                    path.lineTo(11.0f, 1.0f)
                    path.verticalLineToRelative(3.07f)
                    path.curveTo(7.06f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f)
                    // reflectiveCurveToRelative mirrors the previous curve's second control point
                    // about the current point to get its own first control point, so the join
                    // stays smooth.
                    path.reflectiveCurveToRelative(3.05f, 7.44f, 7.0f, 7.93f)
                    path.verticalLineToRelative(-2.02f)
                    path.curveToRelative(-2.84f, -0.48f, -5.0f, -2.94f, -5.0f, -5.91f)
                    path.reflectiveCurveToRelative(2.16f, -5.43f, 5.0f, -5.91f)
                    path.lineTo(11.0f, 10.0f)
                    path.lineToRelative(4.55f, -4.45f)
                    // close ends this subpath and the next moveTo starts a separate one, giving
                    // this vector four subpaths that share one fill.
                    path.close()
                    path.moveTo(19.93f, 11.0f)
                    path.curveToRelative(-0.17f, -1.39f, -0.72f, -2.73f, -1.62f, -3.89f)
                    path.lineToRelative(-1.42f, 1.42f)
                    path.curveToRelative(0.54f, 0.75f, 0.88f, 1.6f, 1.02f, 2.47f)
                    path.horizontalLineToRelative(2.02f)
                    path.close()
                    path.moveTo(13.0f, 17.9f)
                    path.verticalLineToRelative(2.02f)
                    path.curveToRelative(1.39f, -0.17f, 2.74f, -0.71f, 3.9f, -1.61f)
                    path.lineToRelative(-1.44f, -1.44f)
                    path.curveToRelative(-0.75f, 0.54f, -1.59f, 0.89f, -2.46f, 1.03f)
                    path.close()
                    path.moveTo(16.89f, 15.48f)
                    path.lineToRelative(1.42f, 1.41f)
                    path.curveToRelative(0.9f, -1.16f, 1.45f, -2.5f, 1.62f, -3.89f)
                    path.horizontalLineToRelative(-2.02f)
                    path.curveToRelative(-0.14f, 0.87f, -0.48f, 1.72f, -1.02f, 2.48f)
                    path.close()
                    // All subpaths go into a single path with a solid black fill; Icon's default
                    // tint from LocalContentColor recolours that fill when it draws.
                    builder.addPath(path.nodes, fill = SolidColor(Color.Black), strokeLineWidth = 1f, strokeLineMiter = 1f)
                    icon = builder.build()
                    // The holder is assigned only after build returns, so it never holds a partly
                    // built vector, and later compositions skip this whole block.
                    RotateRightIcons.icon = icon
                }
                // The description is resolved on every composition, so it follows locale changes
                // even though the vector itself is cached.
                Icon(icon, stringResource(R.string.crop_rotate_clockwise))
            }
            1 -> {
                var icon = RotateLeftIcons.icon
                if (icon == null) {
                    val builder = ImageVector.Builder(
                        name = "Filled.RotateLeft", defaultWidth = 24.dp, defaultHeight = 24.dp,
                        viewportWidth = 24f, viewportHeight = 24f, autoMirror = false
                    )
                    val path = PathBuilder()
                    path.moveTo(7.11f, 8.53f)
                    path.lineTo(5.7f, 7.11f)
                    // curveTo takes absolute points, ending at (4.07, 11); the
                    // horizontalLineToRelative(2.02) that follows moves to (6.09, 11).
                    path.curveTo(4.8f, 8.27f, 4.24f, 9.61f, 4.07f, 11.0f)
                    path.horizontalLineToRelative(2.02f)
                    path.curveToRelative(0.14f, -0.87f, 0.49f, -1.72f, 1.02f, -2.47f)
                    path.close()
                    path.moveTo(6.09f, 13.0f)
                    path.lineTo(4.07f, 13.0f)
                    path.curveToRelative(0.17f, 1.39f, 0.72f, 2.73f, 1.62f, 3.89f)
                    path.lineToRelative(1.41f, -1.42f)
                    path.curveToRelative(-0.52f, -0.75f, -0.87f, -1.59f, -1.01f, -2.47f)
                    path.close()
                    path.moveTo(7.1f, 18.32f)
                    path.curveToRelative(1.16f, 0.9f, 2.51f, 1.44f, 3.9f, 1.61f)
                    path.lineTo(11.0f, 17.9f)
                    path.curveToRelative(-0.87f, -0.15f, -1.71f, -0.49f, -2.46f, -1.03f)
                    // The segment back to the subpath's start is drawn explicitly before close,
                    // which closes the shape at that same point.
                    path.lineTo(7.1f, 18.32f)
                    path.close()
                    path.moveTo(13.0f, 4.07f)
                    path.lineTo(13.0f, 1.0f)
                    path.lineTo(8.45f, 5.55f)
                    path.lineTo(13.0f, 10.0f)
                    path.lineTo(13.0f, 6.09f)
                    path.curveToRelative(2.84f, 0.48f, 5.0f, 2.94f, 5.0f, 5.91f)
                    path.reflectiveCurveToRelative(-2.16f, 5.43f, -5.0f, 5.91f)
                    path.verticalLineToRelative(2.02f)
                    path.curveToRelative(3.95f, -0.49f, 7.0f, -3.85f, 7.0f, -7.93f)
                    path.reflectiveCurveToRelative(-3.05f, -7.44f, -7.0f, -7.93f)
                    path.close()
                    builder.addPath(path.nodes, fill = SolidColor(Color.Black), strokeLineWidth = 1f, strokeLineMiter = 1f)
                    icon = builder.build()
                    RotateLeftIcons.icon = icon
                }
                Icon(icon, stringResource(R.string.crop_rotate_anticlockwise))
            }
            2 -> {
                var icon = FlipHorizontalIcons.icon
                if (icon == null) {
                    val builder = ImageVector.Builder(
                        name = "Filled.SwapHoriz", defaultWidth = 24.dp, defaultHeight = 24.dp,
                        viewportWidth = 24f, viewportHeight = 24f, autoMirror = false
                    )
                    val path = PathBuilder()
                    // Two subpaths made only of straight segments. horizontalLineTo is absolute:
                    // from (6.99, 16) it reaches (14, 16) regardless of the current x.
                    path.moveTo(6.99f, 11.0f)
                    path.lineTo(3.0f, 15.0f)
                    path.lineToRelative(3.99f, 4.0f)
                    path.verticalLineToRelative(-3.0f)
                    path.horizontalLineTo(14.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineTo(6.99f)
                    path.verticalLineToRelative(-3.0f)
                    path.close()
                    path.moveTo(21.0f, 9.0f)
                    path.lineToRelative(-3.99f, -4.0f)
                    path.verticalLineToRelative(3.0f)
                    path.horizontalLineTo(10.0f)
                    path.verticalLineToRelative(2.0f)
                    // From x 10, adding 7.01 gives 17.01, the same x that lineToRelative(-3.99,
                    // -4) reached from 21 at the start of this subpath.
                    path.horizontalLineToRelative(7.01f)
                    path.verticalLineToRelative(3.0f)
                    path.lineTo(21.0f, 9.0f)
                    path.close()
                    builder.addPath(path.nodes, fill = SolidColor(Color.Black), strokeLineWidth = 1f, strokeLineMiter = 1f)
                    icon = builder.build()
                    FlipHorizontalIcons.icon = icon
                }
                Icon(icon, stringResource(R.string.crop_flip_horizontally))
            }
            else -> {
                // Variant 3 and every value outside 0 to 2 land here.
                var icon = FlipVerticalIcons.icon
                if (icon == null) {
                    val builder = ImageVector.Builder(
                        name = "Filled.SwapVert", defaultWidth = 24.dp, defaultHeight = 24.dp,
                        viewportWidth = 24f, viewportHeight = 24f, autoMirror = false
                    )
                    val path = PathBuilder()
                    // Tracing this subpath: (16, 17.01) up to (16, 10), left to (14, 10), down to
                    // (14, 17.01), left to (11, 17.01), then to (15, 21) and (19, 17.01), and back
                    // to the start.
                    path.moveTo(16.0f, 17.01f)
                    path.verticalLineTo(10.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(7.01f)
                    path.horizontalLineToRelative(-3.0f)
                    path.lineTo(15.0f, 21.0f)
                    path.lineToRelative(4.0f, -3.99f)
                    path.horizontalLineToRelative(-3.0f)
                    path.close()
                    // This second subpath mirrors the first, running from (9, 3) through (8, 6.99)
                    // and (10, 14) to (13, 6.99) before closing at (9, 3).
                    path.moveTo(9.0f, 3.0f)
                    path.lineTo(5.0f, 6.99f)
                    path.horizontalLineToRelative(3.0f)
                    path.verticalLineTo(14.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineTo(6.99f)
                    path.horizontalLineToRelative(3.0f)
                    path.lineTo(9.0f, 3.0f)
                    path.close()
                    builder.addPath(path.nodes, fill = SolidColor(Color.Black), strokeLineWidth = 1f, strokeLineMiter = 1f)
                    icon = builder.build()
                    FlipVerticalIcons.icon = icon
                }
                Icon(icon, stringResource(R.string.crop_flip_vertically))
            }
        }
    }

    companion object {
        @JvmField
        val rotateClockwise = CropIconProvider(0)

        @JvmField
        val rotateAnticlockwise = CropIconProvider(1)

        @JvmField
        val flipHorizontally = CropIconProvider(2)

        @JvmField
        val flipVertically = CropIconProvider(3)
    }
}
