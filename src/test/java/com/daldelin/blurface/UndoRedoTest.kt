// The editor's undo and redo step through the edits, compare shows the original while held,
// and a pinch zooms the picture.
package com.daldelin.blurface

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.geometry.Offset
import app.effects.EditorViewModel
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/**
 * Native graphics mode makes screenshots hold real rendered pixels for diff and skin to compare.
 * The qualifiers fix the screen at 400x1000 dp. Name-ascending order runs aPinchZoomsThePicture
 * first, and each test opens its own editor.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class UndoRedoTest {
    private lateinit var screen: ScreenDriver

    /**
     * Maps a pixel of the 400x300 shared picture to root coordinates in the "Image with Effects"
     * node. It reads screen, so a test must assign screen before calling it.
     */
    private fun at(x: Float, y: Float) = Touch.imagePoint(screen, "Image with Effects", 400, 300, x, y)
    private fun shot(): Bitmap = BitmapFactory.decodeFile(screen.screenshot().path)

    /** The largest channel difference between [a] and [b] over the picture below its top bar of icons. */
    private fun diff(a: Bitmap, b: Bitmap): Int {
        // The area starts at image row 60, below the icon bar. Because the loops use until, the
        // last column and row at 399/299 are left out.
        val from = at(0f, 60f); val to = at(399f, 299f)
        var d = 0
        for (x in from.x.toInt() until to.x.toInt()) for (y in from.y.toInt() until to.y.toInt()) {
            val u = a.getPixel(x, y); val v = b.getPixel(x, y)
            // Shifts 0, 8 and 16 pick the blue, green and red bytes of the ARGB pixel, and alpha
            // is ignored. One pixel is enough to raise the maximum, so <= 2 means every pixel is
            // nearly equal and > 30 means at least one clearly changed.
            for (s in intArrayOf(0, 8, 16)) d = maxOf(d, abs((u shr s and 255) - (v shr s and 255)))
        }
        return d
    }

    @Test
    fun undoThenRedoReturnsTheSamePictureAndCompareShowsTheOriginal() {
        screen = Touch.openSharedFaces()
        // The brush chip sits at index 4 of the feature row, so the row is scrolled there before
        // the chip is clicked.
        Touch.scrollRowTo(screen, "Feature cover", 4)
        screen.click("Feature brush")
        val original = shot()
        // One stroke along image row 116, from x 70 to x 170.
        Touch.drag(screen, listOf(at(70f, 116f), at(170f, 116f)))
        val edited = shot()
        assertTrue("the stroke changes the picture", diff(original, edited) > 30)

        // The assertion runs inside hold, while the finger is still down on the centre of the
        // Compare node.
        Touch.hold(screen, screen.nodes().first { "Compare" in screen.texts(it) }.boundsInRoot.center) {
            assertTrue("compare shows the original while held", diff(original, shot()) <= 2)
        }
        assertTrue("released, the edit is back", diff(edited, shot()) <= 2)

        screen.click("Content desc undo")
        assertTrue("undo returns the original", diff(original, shot()) <= 2)
        screen.click("Content desc redo")
        assertTrue("redo returns the same edited picture", diff(edited, shot()) <= 2)

        // 20 more strokes: 21 undos stop at the oldest of the 20 kept steps, where the first stroke stays
        for (i in 1..20) Touch.drag(screen, listOf(at(15f * i, 270f), at(15f * i + 40, 270f)), steps = 2, rounds = 3)
        // The first stroke plus the 20 drags gives 21 strokes, even though the undo history keeps
        // fewer steps.
        assertTrue(screen.viewModel<EditorViewModel>()!!.brushStrokes.size == 21)
        repeat(21) { screen.click("Content desc undo") }
        // Settling lets the last undo redraw before the screenshot.
        screen.settle(20)
        assertTrue("21 undos keep the first stroke", diff(edited, shot()) <= 2)
    }

    @Test
    fun aPinchZoomsThePicture() {
        screen = Touch.openSharedFaces()
        // Counts pixels whose red is within 12 of 225 and green within 12 of 185, with blue
        // unchecked. The count covers the unzoomed picture's screen area only.
        fun skin(b: Bitmap): Int {
            val from = at(0f, 0f); val to = at(399f, 299f)
            var n = 0
            for (x in from.x.toInt() until to.x.toInt()) for (y in from.y.toInt() until to.y.toInt()) {
                val p = b.getPixel(x, y)
                if (abs((p shr 16 and 255) - 225) < 12 && abs((p shr 8 and 255) - 185) < 12) n++
            }
            return n
        }
        val before = skin(shot())
        // Fingers start 100 px apart and end 200 px apart around the picture centre. With integer
        // maths, before = 1000 needs after > 1500.
        Touch.pinch(screen, at(200f, 150f), 100f, 200f)
        val after = skin(shot())
        assertTrue("zoomed in, the faces cover more of the screen: $before -> $after", after > before * 3 / 2)
    }
}
