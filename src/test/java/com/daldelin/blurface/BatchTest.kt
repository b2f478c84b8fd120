// Through MainActivity: a batch of photos is picked, unlocked, reviewed, processed and saved to
// MediaStore with the effect over the faces kept in; then the gate and selection rules.
package com.daldelin.blurface

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.abs

/** Drives MainActivity to batch setup. */
class BatchSetup {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val screen = ScreenDriver(controller.get())
    val face = ScreenDriver.faceBitmap()
    /** What the first three gallery entries receive (Robolectric has no MediaStore provider). */
    val saved = (1..3).map { i ->
        ByteArrayOutputStream().also { shadowOf(screen.activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$i"), it) }
    }

    /** Home -> Batch, then the picker answers with [count] photos of two faces each. */
    fun openAndPick(count: Int) {
        screen.passConsentAndOnboarding()
        screen.click("Batch edit cta")
        pick(count)
    }

    fun pick(count: Int) {
        screen.click("Batch edit select photos action")
        val uris = (1..count).map { i ->
            File(screen.activity.cacheDir, "photo$i.png").also { f -> f.outputStream().use { face.compress(Bitmap.CompressFormat.PNG, 100, it) } }
                .let(Uri::fromFile)
        }
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        screen.settle(20)
    }

    /** Clicks the first ([last] false) or last switch or checkbox on screen. */
    fun toggle(last: Boolean) = screen.nodes().filter { it.config.contains(SemanticsProperties.ToggleableState) }
        .let { if (last) it.last() else it.first() }.config[SemanticsActions.OnClick].action!!.invoke().also { screen.settle() }

    fun awaitText(text: String) {
        repeat(60) { if (text !in screen.allTexts()) screen.settle(5) }
        assertTrue(screen.allTexts().toString(), text in screen.allTexts())
    }

    /** Scrolls the review list to its [index]th item. */
    fun scrollTo(index: Int) = screen.nodes().first { it.config.contains(SemanticsActions.ScrollToIndex) }
        .config[SemanticsActions.ScrollToIndex].action!!.invoke(index).also { screen.settle() }

    /** Mean per-channel difference between [a] and [b] over a box. */
    fun diff(a: Bitmap, b: Bitmap, l: Int, t: Int, r: Int, btm: Int): Double {
        var sum = 0L
        for (y in t until btm) for (x in l until r) {
            val p = a.getPixel(x, y); val q = b.getPixel(x, y)
            sum += abs((p shr 16 and 255) - (q shr 16 and 255)) + abs((p shr 8 and 255) - (q shr 8 and 255)) + abs((p and 255) - (q and 255))
        }
        return sum / (3.0 * (r - l) * (btm - t))
    }
}

// Through MainActivity: the job from home to the saved photos.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchTest {
    private val batch = BatchSetup()
    private val screen = batch.screen

    @Test
    fun twoPhotosReviewedAndProcessedSaveOneWithItsKeptFacePixelated() {
        val saved = batch.saved
        batch.openAndPick(2)
        screen.click("Pixelate")
        screen.click("circle")
        batch.toggle(last = false) // review before processing
        screen.click("Batch reward gate watch")
        ShadowDialog.getLatestDialog().dismiss() // the rewarded ad closes: one batch unlocked
        screen.settle()
        assertTrue(screen.allTexts().toString(), "Batch reward gate title" !in screen.allTexts())
        screen.click("Batch edit review button: 2")
        batch.awaitText("Batch review photo face count: 2")
        screen.click("Batch review faces label: 2") // the first photo's second face is left out
        batch.scrollTo(2)
        batch.toggle(last = true) // and the second photo
        batch.scrollTo(3)
        screen.settle(20)
        assertTrue(screen.allTexts().toString(), "Batch review summary: 1 2 4" in screen.allTexts())
        screen.click("Batch review process")
        batch.awaitText("Batch result success")
        val texts = screen.allTexts()
        println("result: $texts")
        assertTrue(texts.toString(), "1 / 1" in texts && texts.any { it.startsWith("Batch result time: ") })
        val out = BitmapFactory.decodeByteArray(saved[0].toByteArray(), 0, saved[0].size())
        assertEquals(0, saved[1].size())
        // one drawn face is pixelated, the other is left as it was
        val changes = listOf(batch.diff(out, batch.face, 70, 80, 170, 200), batch.diff(out, batch.face, 240, 100, 330, 200)).sorted()
        assertTrue(changes.toString(), changes[0] < 3 && changes[1] > 8)
        // the unlock was spent by this batch: its gate shows again
        screen.click("Batch result retry")
        assertTrue(screen.allTexts().toString(), "Batch reward gate title" in screen.allTexts())
        batch.controller.pause().stop().destroy()
    }

    /** Selection rule: free users keep five photos ("limit reached"), premium users keep all. */
    @Test
    fun aFreeUserKeepsFivePhotosOfSixAndPremiumKeepsAll() {
        batch.openAndPick(6)
        var texts = screen.allTexts()
        assertTrue(texts.toString(), "Batch selection limit reached" in texts && "Batch edit process button: 5" in texts)
        ScreenDriver.setPremium(screen.activity)
        screen.settle()
        batch.pick(6)
        texts = screen.allTexts()
        assertTrue(texts.toString(), "Batch selection limit reached" !in texts && "Batch edit process button: 6" in texts)
        batch.controller.pause().stop().destroy()
    }

    /** Gate rule: without premium or a rewarded unlock nothing is processed; premium processes without an ad. */
    @Test
    fun withoutAnUnlockNothingIsProcessedAndPremiumProcessesWithoutAnAd() {
        batch.openAndPick(1)
        screen.click("Batch edit process button: 1")
        screen.settle(20)
        var texts = screen.allTexts()
        assertTrue(texts.toString(), "Batch reward gate title" in texts && "Batch edit process button: 1" in texts)
        assertTrue(shadowOf(screen.activity.contentResolver).insertStatements.isEmpty())
        ScreenDriver.setPremium(screen.activity)
        screen.settle()
        screen.click("Batch edit process button: 1")
        batch.awaitText("Batch result success")
        texts = screen.allTexts()
        assertTrue(texts.toString(), "1 / 1" in texts && "Batch reward gate title" !in texts)
        assertEquals(1, shadowOf(screen.activity.contentResolver).insertStatements.size)
        assertTrue(batch.saved[0].size() > 0)
        screen.click("Batch result done") // back home
        assertTrue(screen.allTexts().toString(), "Batch edit cta" in screen.allTexts())
        batch.controller.pause().stop().destroy()
    }
}
