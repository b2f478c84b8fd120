package com.daldelin.blurface

import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import app.di.AppGraph
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test-only: the shared face photo opened in the editor, and finger gestures dispatched as MotionEvents to the Compose view. */
object Touch {
    /** Starts MainActivity with ScreenDriver.faceBitmap() shared to it (boarding done, consent accepted) and waits for the editor. */
    fun openSharedFaces(): ScreenDriver {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { AppGraph.from(app).settingsRepository.setBoardingCompleted(true) }
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java, ScreenDriver.sharedPhotoIntent(app)).setup().get())
        for (i in 1..40) {
            screen.settle(20)
            val consent = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            consent?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
            if (consent == null && "Feature cover" in screen.allTexts()) break
        }
        return screen
    }

    fun composeView(screen: ScreenDriver): View {
        fun find(v: View): View? = if (v is ViewRootForTest) v else (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) }
        }
        return find(screen.activity.window.decorView)!!
    }

    /** Where the bitmap pixel ([x], [y]) of a [w] x [h] image lies in the node described [description] (ContentScale.Fit). */
    fun imagePoint(screen: ScreenDriver, description: String, w: Int, h: Int, x: Float, y: Float): Offset {
        (composeView(screen) as RootForTest).measureAndLayoutForTest() // bounds as drawn, not as last drawn
        val b = screen.nodes().first { description in screen.texts(it) }.boundsInRoot
        val s = minOf(b.width / w, b.height / h)
        return Offset(b.left + (b.width - w * s) / 2 + x * s, b.top + (b.height - h * s) / 2 + y * s)
    }

    private fun send(view: View, down: Long, action: Int, points: List<Offset>) {
        val props = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].x; y = points[it].y; pressure = 1f; size = 1f } }
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, points.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        SystemClock.sleep(16)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** One finger down at the first point, through the others, up at the last. */
    fun drag(screen: ScreenDriver, path: List<Offset>, steps: Int = 6, rounds: Int = 30) {
        val view = composeView(screen)
        val down = SystemClock.uptimeMillis()
        send(view, down, MotionEvent.ACTION_DOWN, listOf(path[0]))
        for (i in 1 until path.size) for (k in 1..steps) {
            send(view, down, MotionEvent.ACTION_MOVE, listOf(path[i - 1] + (path[i] - path[i - 1]) * (k / steps.toFloat())))
        }
        send(view, down, MotionEvent.ACTION_UP, listOf(path.last()))
        screen.settle(rounds)
    }

    /** One finger held on [point] while [held] runs, then lifted. */
    fun hold(screen: ScreenDriver, point: Offset, held: () -> Unit) {
        val view = composeView(screen)
        val down = SystemClock.uptimeMillis()
        send(view, down, MotionEvent.ACTION_DOWN, listOf(point))
        screen.settle(30)
        held()
        send(view, down, MotionEvent.ACTION_UP, listOf(point))
        screen.settle(30)
    }

    /** Two fingers about [center] move from [from] px apart to [to] px apart (horizontally). */
    fun pinch(screen: ScreenDriver, center: Offset, from: Float, to: Float, steps: Int = 8) {
        val view = composeView(screen)
        val down = SystemClock.uptimeMillis()
        fun at(d: Float) = listOf(center - Offset(d / 2, 0f), center + Offset(d / 2, 0f))
        send(view, down, MotionEvent.ACTION_DOWN, at(from).take(1))
        send(view, down, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), at(from))
        for (k in 1..steps) send(view, down, MotionEvent.ACTION_MOVE, at(from + (to - from) * k / steps))
        send(view, down, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), at(to))
        send(view, down, MotionEvent.ACTION_UP, at(to).take(1))
        screen.settle(30)
    }

    /** Scrolls the lazy row holding [text] to item [index] (the editor's feature chips). */
    fun scrollRowTo(screen: ScreenDriver, text: String, index: Int) {
        val row = screen.nodes().firstOrNull { n ->
            n.config.contains(SemanticsActions.ScrollToIndex) && n.children.any { c -> text in screen.texts(c) || c.children.any { text in screen.texts(it) } }
        } ?: throw AssertionError("no row with '$text' in ${screen.allTexts()} (${screen.screenshot()})")
        row.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        screen.settle()
    }
}
