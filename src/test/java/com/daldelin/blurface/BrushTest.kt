// In the editor's brush tool, a stroke paints its effect along its path only; the eraser and
// reset take it back.
package com.daldelin.blurface

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import app.effects.EditorViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/**
 * Compares screenshots of the editor before and after brush strokes on the two-face photo, inside
 * a fixed 400x1000 dp window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class BrushTest {
    /**
     * Set by openBrush, which every test must call first.
     */
    private lateinit var screen: ScreenDriver

    private fun openBrush() {
        screen = Touch.openSharedFaces()
        Touch.scrollRowTo(screen, "Feature cover", 4)
        // The tool row is scrolled before the click so that the brush chip is on screen.
        screen.click("Feature brush")
    }

    /**
     * Maps a point given in the 400x300 photo's pixels to the screen position where the effects
     * image draws it.
     */
    private fun at(x: Float, y: Float) = Touch.imagePoint(screen, "Image with Effects", 400, 300, x, y)
    private fun shot(): Bitmap = BitmapFactory.decodeFile(screen.screenshot().path)

    /** The largest channel difference between [a] and [b] in a 7x7 box around [p]. */
    private fun diff(a: Bitmap, b: Bitmap, p: Offset): Int {
        var d = 0
        // getPixel throws outside the bitmap, so [p] must be at least 3 px from the screenshot's
        // edges.
        for (x in p.x.toInt() - 3..p.x.toInt() + 3) for (y in p.y.toInt() - 3..p.y.toInt() + 3) {
            val u = a.getPixel(x, y); val v = b.getPixel(x, y)
            // Shifts 0, 8 and 16 read blue, green and red, and alpha is ignored. If one pixel's
            // red differs by 40 and everything else by 2, the result is 40.
            for (s in intArrayOf(0, 8, 16)) d = maxOf(d, abs((u shr s and 255) - (v shr s and 255)))
        }
        return d
    }

    @Test
    fun aStrokeBlursAlongItsPathAndEraserAndResetTakeItBack() {
        openBrush()
        val before = shot()
        // across the left face's eyes (default Blur, size 72 image px)
        val path = listOf(at(70f, 116f), at(170f, 116f))
        Touch.drag(screen, path)
        val vm = screen.viewModel<EditorViewModel>()!!
        // A single drag must add exactly one stroke to the view model.
        assertTrue("one stroke: ${vm.brushStrokes}", vm.brushStrokes.size == 1)
        val blurred = shot()
        // The eye lies on the stroke's line at y 116. The mouth is 52 photo px below it, and
        // otherEye is on the right face.
        val eye = at(100f, 116f); val mouth = at(120f, 168f); val otherEye = at(285f, 131f)
        assertTrue("the eye under the stroke is blurred", diff(before, blurred, eye) > 30)
        assertTrue("the mouth below the stroke is untouched", diff(before, blurred, mouth) < 8)
        assertTrue("the other face is untouched", diff(before, blurred, otherEye) < 8)

        screen.click("Brush effect eraser")
        Touch.drag(screen, path)
        // The eraser's bound of 12 is looser than the untouched bound of 8, so small leftovers
        // along the erased path still pass.
        assertTrue("the eraser brings the eye back", diff(before, shot(), eye) < 12)

        screen.click("Brush effect draw")
        Touch.drag(screen, path)
        assertTrue(diff(before, shot(), eye) > 30)
        screen.click("Brush reset")
        // Reset must empty the stroke list as well as restore the pixels.
        assertTrue("reset clears the strokes", vm.brushStrokes.isEmpty())
        assertTrue("reset brings the eye back", diff(before, shot(), eye) < 8)
        // Continues on the state left after reset, reusing the first screenshot as the clean
        // reference.
        coverFollowsSizeAndStrengthAndPixelatePaintsAlongItsPath(before)
    }

    /** How far [p] in [b] is from [c] blended over [base] at [alpha] (largest channel). */
    private fun blendDiff(base: Bitmap, b: Bitmap, p: Offset, c: Int, alpha: Float): Int {
        val u = base.getPixel(p.x.toInt(), p.y.toInt()); val v = b.getPixel(p.x.toInt(), p.y.toInt())
        // Per channel, the expected value is base*(1-alpha)+c*alpha, truncated by toInt. For red
        // with base 100, Color.RED and alpha 0.5, that gives 177, so a screen value of 180 differs
        // by 3.
        return intArrayOf(0, 8, 16).maxOf { s -> abs(((u shr s and 255) * (1 - alpha) + (c shr s and 255) * alpha).toInt() - (v shr s and 255)) }
    }

    private fun coverFollowsSizeAndStrengthAndPixelatePaintsAlongItsPath(before: Bitmap) {
        screen.click("Brush effect cover")
        // The first slider in node order is taken as size and the second as strength.
        val (size, strength) = screen.nodes().filter { it.config.contains(SemanticsActions.SetProgress) }
        size.config[SemanticsActions.SetProgress].action!!.invoke(24f)
        strength.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        screen.settle()
        // a thin half-strength cover stroke over the background below the faces
        Touch.drag(screen, listOf(at(40f, 260f), at(360f, 260f)))
        val thin = shot()
        assertTrue("half the cover colour on the path", blendDiff(before, thin, at(200f, 260f), android.graphics.Color.RED, 0.5f) < 12)
        // A 24 px stroke reaches 12 px from its centre line, so a point 20 px above it must stay
        // unchanged.
        assertTrue("20 px off a 24 px stroke is untouched", diff(before, thin, at(200f, 240f)) < 8)
        // a wide full-strength one along the top
        size.config[SemanticsActions.SetProgress].action!!.invoke(72f)
        strength.config[SemanticsActions.SetProgress].action!!.invoke(1f)
        screen.settle()
        Touch.drag(screen, listOf(at(20f, 15f), at(100f, 15f)))
        // A 72 px stroke reaches 36 px each side, so a point 20 px below its line gets the full
        // cover colour.
        assertTrue("20 px off a 72 px stroke is covered", blendDiff(before, shot(), at(60f, 35f), android.graphics.Color.RED, 1f) < 12)

        screen.click("Brush effect pixelate")
        Touch.drag(screen, listOf(at(240f, 131f), at(330f, 131f)))
        val pixelated = shot()
        assertTrue("the right face's eye is pixelated", diff(before, pixelated, at(264f, 131f)) > 30)
        // The mouth lies 49 photo px below the pixelate stroke, outside it.
        assertTrue("its mouth is not", diff(before, pixelated, at(285f, 180f)) < 8)
    }
}
