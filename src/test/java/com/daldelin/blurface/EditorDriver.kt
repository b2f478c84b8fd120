// Test-only helpers for the editor's job tests (labels, colour picker): a shared photo opened in
// the editor, Compose dialogs and sheets, the tool row, and finger taps on the shown picture.
package com.daldelin.blurface

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.di.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Shares ScreenDriver.faceBitmap() into MainActivity (boarding done) and lets the editor open. */
internal fun openSharedPhoto(): Pair<ActivityController<MainActivity>, ScreenDriver> {
    val app = RuntimeEnvironment.getApplication()
    runBlocking { AppGraph.from(app).settingsRepository.setBoardingCompleted(true) }
    val controller = Robolectric.buildActivity(MainActivity::class.java, ScreenDriver.sharedPhotoIntent(app)).setup()
    val screen = ScreenDriver(controller.get())
    screen.settle(40)
    (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
    screen.settle(60)
    return controller to screen
}

private fun rootOf(v: View): ViewRootForTest? {
    if (v is ViewRootForTest) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) rootOf(v.getChildAt(i))?.let { return it }
    return null
}

private fun flat(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { flat(it) }

/** The nodes of the screen and of the Compose dialogs and sheets open over it. */
internal fun ScreenDriver.everyNode(): List<SemanticsNode> = nodes() +
    ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { d -> d.window?.decorView?.let { rootOf(it) } }
        .flatMap { flat(it.semanticsOwner.rootSemanticsNode) }

internal fun ScreenDriver.everyText(): List<String> = everyNode().flatMap { texts(it) }

/** Clicks the clickable node (screen, dialog or sheet) whose texts contain [text]. */
internal fun ScreenDriver.tapAny(text: String) {
    val node = everyNode().lastOrNull { n ->
        n.config.contains(SemanticsActions.OnClick) && flat(n).flatMap { texts(it) }.any { it == text }
    } ?: throw AssertionError("no clickable '$text' in ${everyText()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Types [text] into the open dialog's text field. */
internal fun ScreenDriver.typeInDialog(text: String) {
    val field = everyNode().last { it.config.contains(SemanticsActions.SetText) }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle()
}

/** Scrolls the editor's tool row to the tool [label] and picks it. */
internal fun ScreenDriver.tool(label: String) {
    val row = nodes().firstOrNull { n -> n.config.contains(SemanticsActions.ScrollToIndex) && flat(n).any { "Feature cover" in texts(it) } }
        ?: throw AssertionError("no tool row in ${everyText()}")
    row.config[SemanticsActions.ScrollToIndex].action!!.invoke(8)
    settle()
    click(label)
}

/** A finger tap on the shown picture at image pixel (x, y) (the picture is fitted into its box). */
internal fun ScreenDriver.tapImage(x: Float, y: Float) {
    val (wx, wy) = toWindow(x, y)
    val t = SystemClock.uptimeMillis()
    val root = activity.window.decorView
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wx, wy, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wx, wy, 0))
    settle(30)
}

/** Window position of image pixel (x, y) of the 400x300 picture fitted into its box. */
private fun ScreenDriver.toWindow(x: Float, y: Float): Pair<Float, Float> {
    val box = nodes().first { "Image with Effects" in texts(it) }.boundsInWindow
    val fit = minOf(box.width / 400f, box.height / 300f)
    return (box.left + (box.width - 400f * fit) / 2f + x * fit) to (box.top + (box.height - 300f * fit) / 2f + y * fit)
}

/** The colour the user sees at image pixel (x, y). */
internal fun ScreenDriver.pixelAt(x: Int, y: Int): Int {
    val shot = BitmapFactory.decodeFile(screenshot().path) // drawing lays the screen out first
    val (wx, wy) = toWindow(x.toFloat(), y.toFloat())
    return shot.getPixel(wx.toInt(), wy.toInt())
}

/** A finger tap at window position (x, y) of the dialog shown last. */
internal fun ScreenDriver.tapDialog(x: Float, y: Float) {
    val root = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
    val t = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    settle()
}
