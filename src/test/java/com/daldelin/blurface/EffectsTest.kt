// Effects on the found faces of a shared photo, chosen from the editor's feature bar and
// applied by tapping a face box; checked in the pixels the editor shows.
package com.daldelin.blurface

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.AppGraph
import app.effects.EditorViewModel
import com.daldelin.storage.preferences.models.EffectShape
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

// A phone-sized screen: on Robolectric's default 320x470 dp the two ad slots leave the picture ~40 px.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class EffectsTest {
    private lateinit var screen: ScreenDriver
    private lateinit var vm: EditorViewModel
    private val face1 = Rect(43, 54, 195, 206) // faces as found in ScreenDriver.faceBitmap()
    private val face2 = Rect(215, 73, 356, 214)

    private fun openFacePhoto() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { AppGraph.from(app).settingsRepository.setBoardingCompleted(true) }
        screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java, ScreenDriver.sharedPhotoIntent(app)).setup().get())
        // the consent form of a first start, then the shared photo loads and its faces are found
        for (round in 0 until 150) {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
            screen.settle(10)
            if (screen.viewModel<EditorViewModel>()?.detectedRects?.size == 2) break
        }
        vm = screen.viewModel<EditorViewModel>()!!
        assertEquals(setOf(face1, face2), vm.detectedRects.toSet())
    }

    /** Window rect of image rect [r]: the 400x300 picture is fitted and centred in its Image node. */
    private fun onScreen(r: Rect, b: androidx.compose.ui.geometry.Rect = imageBounds()): Rect {
        val fit = minOf(b.width / 400f, b.height / 300f)
        val ox = b.left + (b.width - 400 * fit) / 2
        val oy = b.top + (b.height - 300 * fit) / 2
        return Rect((ox + r.left * fit).toInt(), (oy + r.top * fit).toInt(), (ox + r.right * fit).toInt(), (oy + r.bottom * fit).toInt())
    }

    private fun imageBounds() = screen.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Image with Effects") == true }.boundsInWindow

    private fun root(v: View): View? = if (v is ViewRootForTest) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** A finger tap on the centre of image rect [r]. */
    private fun tap(r: Rect) {
        val at = onScreen(r)
        val view = root(screen.activity.window.decorView)!!
        val t = SystemClock.uptimeMillis()
        val (x, y) = at.exactCenterX() to at.exactCenterY()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        screen.settle(1)
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0))
        screen.settle(30)
    }

    /** The screen's pixels and where the picture sat on it (the panels below it change its size). */
    private class Shot(val bitmap: Bitmap, val image: androidx.compose.ui.geometry.Rect)

    private fun shot() = Shot(BitmapFactory.decodeFile(screen.screenshot().absolutePath), imageBounds())

    /** Mean channel difference of two screenshots inside image rect [r] (its box outline left out). */
    private fun diff(a: Shot, b: Shot, r: Rect): Double {
        val wa = onScreen(r, a.image).apply { inset(4, 4) }
        val wb = onScreen(r, b.image).apply { inset(4, 4) }
        var sum = 0L
        for (y in 0 until minOf(wa.height(), wb.height())) for (x in 0 until minOf(wa.width(), wb.width())) {
            val p = a.bitmap.getPixel(wa.left + x, wa.top + y); val q = b.bitmap.getPixel(wb.left + x, wb.top + y)
            sum += abs((p shr 16 and 255) - (q shr 16 and 255)) + abs((p shr 8 and 255) - (q shr 8 and 255)) + abs((p and 255) - (q and 255))
        }
        return sum / (3.0 * minOf(wa.height(), wb.height()) * minOf(wa.width(), wb.width()))
    }

    /** Clicks a feature chip, scrolling the feature row to it. */
    private fun feature(label: String) {
        val row = screen.nodes().first { n -> n.config.contains(SemanticsActions.ScrollToIndex) && n.children.any { c -> screen.texts(c).any { it.startsWith("Feature ") } } }
        row.config[SemanticsActions.ScrollToIndex].action!!.invoke(listOf("Feature cover", "Feature blur", "Feature pixelate", "Feature highlight").indexOf(label))
        screen.settle(5)
        screen.click(label)
    }

    @Test
    fun tappedFaceTakesEachEffectInTheSettingsShapeAndASecondTapTakesItOff() {
        openFacePhoto()
        val before = shot()
        // each found face is shown with a box: its left edge crosses the picture's plain background
        val box = onScreen(face1)
        assertTrue(before.bitmap.getPixel(box.left, box.centerY()) != android.graphics.Color.rgb(90, 110, 140))
        val far = Rect(360, 230, 400, 300) // background, away from both faces
        for (label in listOf("Feature blur", "Feature pixelate", "Feature cover", "Feature highlight")) {
            feature(label)
            if (label == "Feature cover") {
                // the cover's colour: the third swatch (blue) of the row: ten defaults, then the photo's palette, then "More colors"
                val clickable = screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) }
                val palette = screen.viewModel<app.effects.EditorViewModel>()!!.recentColors.size
                val swatches = clickable.subList(0, clickable.indexOfFirst { "More colors" in screen.texts(it) }).takeLast(10 + palette)
                assertTrue(swatches.all { screen.texts(it).isEmpty() })
                swatches[2].config[SemanticsActions.OnClick].action!!.invoke()
                screen.settle(5)
            }
            tap(face1)
            val after = shot()
            assertTrue(label, diff(before, after, face1) > 8)
            assertTrue(label, diff(before, after, face2) < 1 && diff(before, after, far) < 1)
            if (label == "Feature cover") {
                val c = onScreen(face1)
                assertEquals(android.graphics.Color.BLUE, after.bitmap.getPixel(c.centerX(), c.centerY()))
            }
            tap(face1) // toggles the face's region off again
            assertTrue(label, diff(before, shot(), face1) < 1)
        }
        assertTrue(vm.blurRegions.isEmpty() && vm.pixelateRegions.isEmpty() && vm.coverRegions.isEmpty() && vm.highlightRegions.isEmpty())
        // the shape: Settings' "Shape" choice cycles rectangle -> oval -> eye bar; the next face tapped takes it
        clickBottom("Settings")
        screen.click("Shape")
        clickBottom("Home")
        feature("Feature blur")
        tap(face1)
        assertEquals(EffectShape.OVAL, vm.blurRegions.single().shape)
        var after = shot()
        // an oval leaves the corners of the face's box as they were
        assertTrue(diff(before, after, Rect(43, 54, 62, 72)) < 1 && diff(before, after, Rect(100, 110, 140, 150)) > 8)
        clickBottom("Settings")
        screen.click("Shape")
        clickBottom("Home")
        feature("Feature blur")
        tap(face2)
        // the eye bar: a band over the eyes, inset from the face's sides; the mouth stays as it was
        val bar = vm.blurRegions.last()
        assertEquals(EffectShape.EYES_RECTANGLE, bar.shape)
        assertEquals(Rect(231, 112, 340, 140), bar.rect)
        after = shot()
        assertTrue(diff(before, after, Rect(240, 114, 330, 138)) > 8 && diff(before, after, Rect(250, 165, 320, 205)) < 1)
        tap(face2) // a second tap on the face takes its eye bar off, the other face's oval stays
        assertEquals(EffectShape.OVAL, vm.blurRegions.single().shape)
        screen.activity.finish()
    }

    @Test
    fun faceToolsAskFreeUsersForPremiumAndGivePremiumCustomAreasAndAllFaces() {
        openFacePhoto()
        feature("Feature blur")
        toolRowEnd()
        // free: the face tools row's custom-area button opens its premium sheet, whose button leads to the paywall
        screen.tapAny("Feature custom area")
        assertTrue(screen.everyText().toString(), "Custom area premium message" in screen.everyText())
        assertEquals(app.effects.EffectType.BLUR, vm.currentMode)
        screen.tapAny("Upgrade to premium")
        screen.settle(30)
        assertTrue(screen.allTexts().toString(), "Billing continue" in screen.allTexts())
        (screen.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.settle(30)
        // premium: the same button turns drawing on; a drag over the left face's eyes adds a blurred custom area
        ScreenDriver.setPremium(screen.activity)
        screen.settle(30)
        val before = shot()
        toolRowEnd()
        screen.tapAny("Feature custom area")
        assertEquals(app.effects.EffectType.CUSTOM_AREA, vm.currentMode)
        Touch.drag(screen, listOf(Touch.imagePoint(screen, "Image with Effects", 400, 300, 40f, 95f), Touch.imagePoint(screen, "Image with Effects", 400, 300, 190f, 145f)))
        val area = vm.customAreaRegions.single().rect
        assertTrue("$area", area.contains(Rect(80, 110, 180, 135)) && !Rect.intersects(area, face2))
        val after = shot()
        assertTrue(diff(before, after, Rect(80, 110, 180, 135)) > 8 && diff(before, after, face2) < 1)
        // the row's other premium tool puts the chosen effect on every found face
        feature("Feature blur")
        toolRowEnd()
        screen.tapAny("Apply to all faces")
        assertEquals(setOf(face1, face2), vm.blurRegions.map { it.rect }.toSet())
        screen.activity.finish()
    }

    /** Scrolls the face tools row (below the feature bar, laid out first) to its last buttons. */
    private fun toolRowEnd() {
        (Touch.composeView(screen) as androidx.compose.ui.node.RootForTest).measureAndLayoutForTest()
        screen.nodes().last { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(5)
        screen.settle(5)
    }

    /** The bottom bar is drawn last: the last clickable node holding [text]. */
    private fun clickBottom(text: String) {
        screen.nodes().last { it.config.contains(SemanticsActions.OnClick) && text in screen.texts(it) + it.children.flatMap { c -> screen.texts(c) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.settle(30)
    }
}
