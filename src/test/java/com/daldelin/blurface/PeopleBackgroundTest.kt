// The editor's People and Background features: a people effect changes the subject's pixels,
// a background effect the others, None restores the picture, and the notice stops after
// "don't show again".
package com.daldelin.blurface

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import app.di.AppGraph
import app.effects.EditorViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp")
class PeopleBackgroundTest {
    private lateinit var screen: ScreenDriver

    @Test
    fun peopleAndBackgroundEffects() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { AppGraph.from(app).settingsRepository.setBoardingCompleted(true) }
        val controller = Robolectric.buildActivity(MainActivity::class.java, ScreenDriver.sharedPhotoIntent(app)).setup()
        screen = ScreenDriver(controller.get())
        screen.settle(40)
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        screen.settle(60)
        ScreenDriver.setPremium(controller.get())
        screen.settle(10)
        val vm = screen.viewModel<EditorViewModel>()!!
        val original = shot()
        // the people notice shows on the first visit; "don't show again" is kept in the settings
        feature("Feature people")
        assertTrue(dialogTexts().toString(), "People notice title" in dialogTexts())
        dialogNodes().first { it.config.contains(SemanticsProperties.ToggleableState) }.config[SemanticsActions.OnClick].action!!.invoke()
        dialogNodes().first { it.config.contains(SemanticsActions.OnClick) && "OK" in screen.allTextsOf(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        screen.settle()
        assertEquals(emptyList<String>(), dialogTexts())
        // a people blur changes the subject (an eye) and leaves the background (a corner) alone
        screen.click("Feature blur")
        var edited = shot()
        assertTrue(differ(original, edited, EYE))
        assertTrue(!differ(original, edited, CORNER))
        // None restores the picture
        screen.click("Effect none")
        edited = shot()
        assertTrue(!differ(original, edited, EYE) && !differ(original, edited, CORNER))
        // the background layer: no notice again; a black cover changes the rest, not the person
        feature("Feature background")
        assertEquals(emptyList<String>(), dialogTexts())
        screen.click("Feature cover")
        edited = shot()
        assertTrue(differ(original, edited, CORNER) && !differ(original, edited, EYE))
        screen.click("Effect none")
        edited = shot()
        assertTrue(!differ(original, edited, EYE) && !differ(original, edited, CORNER))
        assertTrue(!vm.showPeopleWarning)
        controller.pause().stop().destroy()
    }

    /** The screen as the user sees it, after the editor's renders settle. */
    private fun shot(): Bitmap {
        screen.settle(30)
        val decor = screen.activity.window.decorView
        return Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
    }

    /**
     * Whether the picture's pixel at [p] (picture coordinates) looks different in the two shots. The
     * picture (400 px wide) fills the screen's width.
     */
    private fun differ(a: Bitmap, b: Bitmap, p: Pair<Int, Int>): Boolean {
        val ca = a.getPixel(p.first * a.width / 400, top(a) + p.second * a.width / 400)
        val cb = b.getPixel(p.first * b.width / 400, top(b) + p.second * b.width / 400)
        return distance(ca, cb) > 40
    }

    private fun top(shot: Bitmap): Int {
        val scale = shot.width / 400f
        fun firstRow(x: Int, rgb: Int) = (100 until shot.height).firstOrNull { distance(shot.getPixel(x, it), rgb) < 30 }
        // the picture's own background at its left edge, or (a changed background) the first face's hair top
        return firstRow(2, Color.rgb(90, 110, 140)) ?: (firstRow((120 * scale).toInt(), Color.rgb(60, 40, 30))!! - (45 * scale).toInt())
    }

    private fun distance(a: Int, b: Int) =
        abs(Color.red(a) - Color.red(b)) + abs(Color.green(a) - Color.green(b)) + abs(Color.blue(a) - Color.blue(b))

    private fun dialogTexts() = dialogNodes().flatMap { screen.texts(it) }

    /** Scrolls the feature row to [label] and picks it. */
    private fun feature(label: String) {
        val row = screen.nodes().first { it.config.contains(SemanticsActions.ScrollToIndex) && screen.allTextsOf(it).any { t -> t.startsWith("Feature ") } }
        row.config[SemanticsActions.ScrollToIndex].action!!.invoke(5)
        screen.settle()
        screen.click(label)
    }

    private companion object {
        val EYE = Pair(97, 116) // the first face's left eye (ScreenDriver.faceBitmap)
        val CORNER = Pair(15, 280)
    }

    private fun ScreenDriver.allTextsOf(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { allTextsOf(it) }

    private fun find(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun flatten(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { flatten(it) }

    /** The nodes of the showing Compose dialog (the notice), if any. */
    private fun dialogNodes(): List<SemanticsNode> {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return find(dialog.window!!.decorView)?.let { flatten(it.semanticsOwner.rootSemanticsNode) } ?: emptyList()
    }
}
