// J6: in the editor's brush tool, a stroke paints its effect along its path only; the eraser and
// reset take it back.
package com.daldelin.blurface

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import app.di.AppGraph
import app.effects.EditorViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class BrushTest {
    private lateinit var screen: ScreenDriver

    private fun openBrush() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { AppGraph.from(app).settingsRepository.setBoardingCompleted(true) }
        val file = File(app.cacheDir, "shared.png")
        file.outputStream().use { ScreenDriver.faceBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        screen.settle(40)
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        screen.settle(60)
        Touch.scrollRowTo(screen, "Feature cover", 4)
        screen.click("Feature brush")
    }

    private fun at(x: Float, y: Float) = Touch.imagePoint(screen, "Image with Effects", 400, 300, x, y)
    private fun shot(): Bitmap = BitmapFactory.decodeFile(screen.screenshot().path)

    /** The largest channel difference between [a] and [b] in a 7x7 box around [p]. */
    private fun diff(a: Bitmap, b: Bitmap, p: Offset): Int {
        var d = 0
        for (x in p.x.toInt() - 3..p.x.toInt() + 3) for (y in p.y.toInt() - 3..p.y.toInt() + 3) {
            val u = a.getPixel(x, y); val v = b.getPixel(x, y)
            for (s in intArrayOf(0, 8, 16)) d = maxOf(d, abs((u shr s and 255) - (v shr s and 255)))
        }
        return d
    }

    @Test
    fun aStrokeBlursAlongItsPathAndEraserAndResetTakeItBack() {
        openBrush()
        println("brush texts: ${screen.allTexts()}")
        val before = shot()
        // across the left face's eyes (default Blur, size 72 image px)
        val path = listOf(at(70f, 116f), at(170f, 116f))
        Touch.drag(screen, path)
        val vm = screen.viewModel<EditorViewModel>()!!
        assertTrue("one stroke: ${vm.brushStrokes}", vm.brushStrokes.size == 1)
        val blurred = shot()
        val eye = at(100f, 116f); val mouth = at(120f, 168f); val otherEye = at(285f, 131f)
        assertTrue("the eye under the stroke is blurred", diff(before, blurred, eye) > 30)
        assertTrue("the mouth below the stroke is untouched", diff(before, blurred, mouth) < 8)
        assertTrue("the other face is untouched", diff(before, blurred, otherEye) < 8)

        screen.click("Brush effect eraser")
        Touch.drag(screen, path)
        assertTrue("the eraser brings the eye back", diff(before, shot(), eye) < 12)

        screen.click("Brush effect draw")
        Touch.drag(screen, path)
        assertTrue(diff(before, shot(), eye) > 30)
        screen.click("Brush reset")
        assertTrue("reset clears the strokes", vm.brushStrokes.isEmpty())
        assertTrue("reset brings the eye back", diff(before, shot(), eye) < 8)
    }
}
