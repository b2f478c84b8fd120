// The editor's Crop feature through MainActivity (aspect preset, moving the box, rotate, flip,
// reset, apply, faces found again), then the crop-box rules of the app's cropper (app.crop.CropRenderer).
package com.daldelin.blurface

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsActions
import app.crop.CropListener
import app.crop.CropOptions
import app.crop.CropRenderer
import app.crop2.PointerDownEvent
import app.crop2.PointerMoveEvent
import app.crop2.PointerUpEvent
import app.crop2.ScaleEvent
import app.di.AppGraph
import app.effects.EditorViewModel
import app.ui.batch.ScaleType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CropTest {
    private val src = ScreenDriver.faceBitmap() // 400x300, faces around (120, 135) and (285, 150)
    private fun near(a: Int, b: Int) = listOf(16, 8, 0).all { abs((a shr it and 255) - (b shr it and 255)) <= 4 }
    private fun assertPixels(out: Bitmap, map: (Int, Int) -> Pair<Int, Int>) {
        for (x in 5 until out.width step 37) for (y in 5 until out.height step 31) {
            val (sx, sy) = map(x, y)
            assertTrue("($x,$y) vs ($sx,$sy)", near(out.getPixel(x, y), src.getPixel(sx, sy)))
        }
    }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun cropRotateFlipAndResetFromTheEditor() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { AppGraph.from(app).settingsRepository.setBoardingCompleted(true) }
        val controller = Robolectric.buildActivity(MainActivity::class.java, ScreenDriver.sharedPhotoIntent(app, src)).setup()
        val screen = ScreenDriver(controller.get())
        screen.settle(40)
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        screen.settle(60)
        val vm = screen.viewModel<EditorViewModel>()!!
        // Compose lays out when the window draws (it is not drawn on its own here): draw, then settle
        fun frame() = repeat(2) { screen.screenshot(); screen.settle(10) }
        fun openCrop() { // the tool row is lazy: scroll it to its Crop chip
            screen.nodes().first { n -> n.config.contains(SemanticsActions.ScrollToIndex) &&
                n.children.any { c -> (screen.texts(c) + c.children.flatMap { screen.texts(it) }).any { it.startsWith("Feature") } } }
                .config[SemanticsActions.ScrollToIndex].action!!.invoke(7)
            screen.settle()
            screen.click("Feature crop")
            frame()
        }
        // unlabelled buttons: the top bar's close, then rotate left, rotate right, flip, reset, cancel, apply
        fun tap(i: Int) {
            val icons = screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) && screen.texts(it).isEmpty() }
            assertEquals(7, icons.size)
            icons[i].config[SemanticsActions.OnClick].action!!.invoke()
            frame()
        }
        openCrop()
        // the photo in its crop box, found on screen by its background colour (a column between the faces)
        val shot = BitmapFactory.decodeFile(screen.screenshot().absolutePath)
        val ys = (0 until shot.height).filter { near(shot.getPixel(shot.width / 2, it), src.getPixel(2, 2)) }
        assertTrue("photo not shown", ys.isNotEmpty())
        // 1:1 gives a centred square box; a drag from its middle to the left moves it to the photo's left edge
        screen.click("1:1")
        frame()
        drag(screen, Offset(shot.width / 2f, (ys.first() + ys.last()) / 2f), Offset(-500f, 0f))
        tap(6)
        assertEquals(300 to 300, vm.editedBitmap!!.width to vm.editedBitmap!!.height)
        assertPixels(vm.editedBitmap!!) { x, y -> x to y }
        // faces are found again in the cropped picture: the left face is whole in it
        assertTrue(vm.detectedRects.toString(), vm.detectedRects.any { it.contains(120, 140) })
        // rotate left, reset (undoes it), rotate right, flip horizontally: the picture turned over its diagonal
        openCrop()
        tap(1); tap(4); tap(2); tap(3); tap(6)
        assertPixels(vm.editedBitmap!!) { x, y -> y to x }
        controller.pause().stop().destroy()
    }

    private fun drag(screen: ScreenDriver, from: Offset, by: Offset) {
        val t0 = SystemClock.uptimeMillis()
        fun send(action: Int, p: Offset, dt: Long) = MotionEvent.obtain(t0, t0 + dt, action, p.x, p.y, 0).let {
            screen.activity.window.decorView.dispatchTouchEvent(it); it.recycle(); idle()
        }
        send(MotionEvent.ACTION_DOWN, from, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, from + by * (i / 10f), i * 16L)
        send(MotionEvent.ACTION_UP, from + by, 176)
        screen.settle(20)
    }

    // the cropper on a 1000x800 canvas, after its start-up update: the photo is shown 1000x750 at (0, 25)
    private fun cropper(aspect: ScaleType) =
        CropRenderer(src, CropOptions(aspectRatio = aspect), CropListener { }).apply { idle(); onGestureEvent(ScaleEvent(Size(1000f, 800f))) }
    private fun CropRenderer.drag(from: Offset, by: Offset): Rect {
        onGestureEvent(PointerDownEvent(from)); onGestureEvent(PointerMoveEvent(by)); onGestureEvent(PointerUpEvent)
        return stateHolder.value.cropRect
    }

    @Test
    fun freeBoxHandlesKeepTheMinimumSize() {
        val r = cropper(ScaleType.Free)
        assertEquals(Rect(0f, 25f, 1000f, 775f), r.stateHolder.value.cropRect)
        // the right edge's handle; the grid shows while dragging
        r.onGestureEvent(PointerDownEvent(Offset(1000f, 400f)))
        assertTrue(r.stateHolder.value.isDragging && r.stateHolder.value.gridlinesActive)
        r.onGestureEvent(PointerMoveEvent(Offset(-300f, 0f))); r.onGestureEvent(PointerUpEvent)
        assertEquals(Rect(0f, 25f, 700f, 775f), r.stateHolder.value.cropRect)
        assertTrue(!r.stateHolder.value.isDragging && !r.stateHolder.value.gridlinesActive)
        // an edge stops 250 px from the other; a corner move that would go below that is refused
        assertEquals(Rect(0f, 25f, 250f, 775f), r.drag(Offset(700f, 400f), Offset(-600f, 0f)))
        assertEquals(Rect(0f, 25f, 250f, 775f), r.drag(Offset(250f, 775f), Offset(-100f, -100f)))
        assertEquals(Rect(0f, 25f, 450f, 475f), r.drag(Offset(250f, 775f), Offset(200f, -300f)))
        // cut from the full-size photo: 450x450 canvas px are 180x180 photo px
        val out = r.getTransformedBitmap(src)
        assertEquals(180 to 180, out.width to out.height)
        assertPixels(out) { x, y -> x to y }
    }

    @Test
    fun lockedAspectKeepsItsRatio() {
        val r = cropper(ScaleType.Fixed(1f))
        assertEquals(Rect(125f, 25f, 875f, 775f), r.stateHolder.value.cropRect)
        // no edge handles with a locked ratio: a touch on the right edge moves the box, kept inside the photo
        assertEquals(Rect(250f, 25f, 1000f, 775f), r.drag(Offset(875f, 400f), Offset(500f, 0f)))
        // a corner drag becomes a square step; one past the photo's edge is refused
        assertEquals(Rect(270f, 45f, 1000f, 775f), r.drag(Offset(250f, 25f), Offset(60f, 20f)))
        assertEquals(Rect(270f, 45f, 1000f, 775f), r.drag(Offset(270f, 45f), Offset(-100f, -100f)))
        // "original" takes the photo's ratio, after the toolbar's flip vertically and rotate left the turned one
        val o = cropper(ScaleType.Original)
        assertEquals(4f / 3f, o.stateHolder.value.aspectRatio, 1e-4f)
        o.cropper.onGestureEvent(r0.GestureEvent(7)); idle(); o.cropper.onGestureEvent(r0.GestureEvent(5)); idle()
        assertEquals(3f / 4f, o.stateHolder.value.aspectRatio, 1e-4f)
        val out = o.getTransformedBitmap(src)
        assertEquals(300 to 400, out.width to out.height)
        assertPixels(out) { x, y -> 399 - y to 299 - x }
    }
}
