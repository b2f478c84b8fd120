// Through MainActivity: settings changed in Settings are saved, shown again after a restart,
// kept in their ranges, used by the editor, and the support entries fire their intents.
package com.daldelin.blurface

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.di.AppGraph
import app.effects.EditorViewModel
import com.daldelin.storage.preferences.models.EffectShape
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /**
     * Clicks the last clickable node whose own texts include "Settings", so the later of several
     * matching nodes is used.
     */
    private fun openSettings(screen: ScreenDriver) {
        screen.settle(40)
        screen.nodes().last { it.config.contains(SemanticsActions.OnClick) && "Settings" in screen.texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.settle(40)
    }

    /** Sets the slider that follows the text [label] to [value]. */
    private fun slide(screen: ScreenDriver, label: String, value: Float) {
        // Tree order: the slider is taken as the first SetProgress node at or after the label. If
        // the label is missing, indexOfFirst gives -1 and drop throws.
        val nodes = screen.nodes()
        val at = nodes.indexOfFirst { label in screen.texts(it) }
        nodes.drop(at).first { it.config.contains(SemanticsActions.SetProgress) }
            .config[SemanticsActions.SetProgress].action!!.invoke(value)
        // Only ten rounds of settling are needed for the slider value to be stored.
        screen.settle(10)
    }

    @Test
    fun changedSettingsAreKeptAcrossARestartAndStayInRange() {
        val app = RuntimeEnvironment.getApplication()
        val repo = AppGraph.from(app).settingsRepository
        // Onboarding is marked done so the start goes to home, and Settings can be reached.
        runBlocking { repo.setBoardingCompleted(true) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = ScreenDriver(controller.get())
        openSettings(screen)
        // One tap on Shape changes it to OVAL, as checked below.
        screen.click("Shape")
        slide(screen, "Settings photos default blur", 40f)
        // 500 is far past the pixel slider's range. The stored value must be clamped to its end.
        slide(screen, "Settings photos default pixel", 500f)
        screen.settle(20)
        // Reads the stored settings directly, not the screen.
        val saved = runBlocking { repo.settingsFlow().first() }
        assertEquals(EffectShape.OVAL, saved.effectShape)
        assertEquals(40f, saved.defaultBlurAmount, 0.5f)
        assertEquals(40, saved.defaultPixelSize) // a pixel size past the slider's end stays at 40
        // The first activity is destroyed. The second start can only show these values by reading
        // them from storage.
        controller.pause().stop().destroy()

        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen2 = ScreenDriver(again.get())
        openSettings(screen2)
        val texts = screen2.allTexts()
        println("after restart: $texts")
        // The blur value is shown as a percentage ("40%") and the pixel size as a bare number
        // ("40").
        assertTrue(texts.toString(), "40%" in texts && "40" in texts && "Effect shape oval" in texts)
        assertTrue(texts.toString(), "1.0 (1)" in texts) // About: the manifest's version name and code

        // support entries hand on to other apps
        screen2.click("Share with friends")
        // The share entry opens a chooser wrapping a SEND intent.
        val share = shadowOf(again.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share?.action)
        assertEquals(Intent.ACTION_SEND, (share.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)
        screen2.click("Privacy policy")
        assertEquals(Intent.ACTION_VIEW, shadowOf(again.get()).nextStartedActivity?.action)
        // privacy options open the consent form again
        val before = ShadowDialog.getLatestDialog()
        screen2.click("Settings change ad privacy")
        val form = ShadowDialog.getLatestDialog()
        assertTrue(form != null && form !== before && form.isShowing)
        again.pause().stop().destroy()

        // the editor starts from the saved defaults
        val editor = Robolectric.buildActivity(MainActivity::class.java, ScreenDriver.sharedPhotoIntent(app)).setup()
        val screen3 = ScreenDriver(editor.get())
        screen3.settle(40)
        val viewModel = screen3.viewModel<EditorViewModel>()!!
        // The editor's shape, strength and pixel size match the values saved in the first start.
        assertEquals(EffectShape.OVAL, viewModel.shapeStyle)
        assertEquals(40f, viewModel.strengthPercent, 0.5f)
        assertEquals(40, viewModel.pixelSizePx)
        editor.pause().stop().destroy()
    }
}
