// J13 through MainActivity: a batch of photos is picked, unlocked, reviewed, processed and saved to
// MediaStore with the effect over the faces kept in; then the gate and selection rules.
package com.daldelin.blurface

import android.app.Activity
import android.app.AlertDialog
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val screen = ScreenDriver(controller.get())
    private val face = ScreenDriver.faceBitmap()

    /** Home -> Batch, then the picker answers with [count] photos of two faces each. */
    private fun openBatchAndPick(count: Int, premium: Boolean = false) {
        // the first test of this class passes consent and onboarding; the app's DataStore keeps that
        screen.settle()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        screen.settle(60)
        if ("Get started" in screen.allTexts()) screen.click("Get started")
        if (premium) ScreenDriver.setPremium(screen.activity)
        screen.click("Batch edit cta")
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
    private fun toggle(last: Boolean) = screen.nodes().filter { it.config.contains(SemanticsProperties.ToggleableState) }
        .let { if (last) it.last() else it.first() }.config[SemanticsActions.OnClick].action!!.invoke().also { screen.settle() }

    private fun awaitText(text: String) {
        repeat(60) { if (text !in screen.allTexts()) screen.settle(5) }
        assertTrue(screen.allTexts().toString(), text in screen.allTexts())
    }

    /** Scrolls the review list to its [index]th item. */
    private fun scrollTo(index: Int) = screen.nodes().first { it.config.contains(SemanticsActions.ScrollToIndex) }
        .config[SemanticsActions.ScrollToIndex].action!!.invoke(index).also { screen.settle() }

    /** Mean per-channel difference between [a] and [b] over a box. */
    private fun diff(a: Bitmap, b: Bitmap, l: Int, t: Int, r: Int, btm: Int): Double {
        var sum = 0L
        for (y in t until btm) for (x in l until r) {
            val p = a.getPixel(x, y); val q = b.getPixel(x, y)
            sum += abs((p shr 16 and 255) - (q shr 16 and 255)) + abs((p shr 8 and 255) - (q shr 8 and 255)) + abs((p and 255) - (q and 255))
        }
        return sum / (3.0 * (r - l) * (btm - t))
    }

    @Test
    fun twoPhotosReviewedAndProcessedSaveOneWithItsKeptFacePixelated() {
        val saved = (1..3).map { ByteArrayOutputStream() }
        saved.forEachIndexed { i, out ->
            shadowOf(screen.activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/${i + 1}"), out)
        }
        openBatchAndPick(2)
        screen.click("Pixelate")
        screen.click("circle")
        toggle(last = false) // review before processing
        screen.click("Batch reward gate watch")
        ShadowDialog.getLatestDialog().dismiss() // the rewarded ad closes: one batch unlocked
        screen.settle()
        assertTrue(screen.allTexts().toString(), "Batch reward gate title" !in screen.allTexts())
        screen.click("Batch edit review button: 2")
        awaitText("Batch review photo face count: 2")
        screen.click("Batch review faces label: 2") // the first photo's second face is left out
        scrollTo(2)
        toggle(last = true) // and the second photo
        scrollTo(3)
        screen.settle(20)
        assertTrue(screen.allTexts().toString(), "Batch review summary: 1 2 4" in screen.allTexts())
        screen.click("Batch review process")
        awaitText("Batch result success")
        val texts = screen.allTexts()
        println("result: $texts")
        assertTrue(texts.toString(), "1 / 1" in texts && texts.any { it.startsWith("Batch result time: ") })
        val out = BitmapFactory.decodeByteArray(saved[0].toByteArray(), 0, saved[0].size())
        assertEquals(0, saved[1].size())
        // one drawn face is pixelated, the other is left as it was
        val changes = listOf(diff(out, face, 70, 80, 170, 200), diff(out, face, 240, 100, 330, 200)).sorted()
        assertTrue(changes.toString(), changes[0] < 3 && changes[1] > 8)
        // the unlock was spent by this batch: its gate shows again
        screen.click("Batch result retry")
        assertTrue(screen.allTexts().toString(), "Batch reward gate title" in screen.allTexts())
        controller.pause().stop().destroy()
    }

    @Test
    fun aFreeUserKeepsFivePhotosOfSixAndPremiumKeepsAll() {
        openBatchAndPick(6)
        var texts = screen.allTexts()
        assertTrue(texts.toString(), "Batch selection limit reached" in texts && "Batch edit process button: 5" in texts)
        ScreenDriver.setPremium(screen.activity)
        screen.click("Batch edit select photos action")
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        val uris = (1..6).map { Uri.fromFile(File(screen.activity.cacheDir, "photo$it.png")) }
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        screen.settle(20)
        texts = screen.allTexts()
        assertTrue(texts.toString(), "Batch selection limit reached" !in texts && "Batch edit process button: 6" in texts)
        controller.pause().stop().destroy()
    }

    @Test
    fun withoutAnUnlockNothingIsProcessedAndPremiumProcessesWithoutAnAd() {
        openBatchAndPick(1)
        screen.click("Batch edit process button: 1")
        screen.settle(20)
        var texts = screen.allTexts()
        assertTrue(texts.toString(), "Batch reward gate title" in texts && "Batch edit process button: 1" in texts)
        assertTrue(shadowOf(screen.activity.contentResolver).insertStatements.isEmpty())
        ScreenDriver.setPremium(screen.activity)
        screen.settle()
        screen.click("Batch edit process button: 1")
        awaitText("Batch result success")
        texts = screen.allTexts()
        assertTrue(texts.toString(), "1 / 1" in texts && "Batch reward gate title" !in texts)
        assertEquals(1, shadowOf(screen.activity.contentResolver).insertStatements.size)
        controller.pause().stop().destroy()
    }
}
