// The editor's Save writes the edited photo into Pictures/BlurFace and offers share, view and a
// new image; a free user's saves with effects count down and the rewarded ad refills them; the
// review prompt follows ReviewPromptManager's rules.
package com.daldelin.blurface

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.*
import app.di.AppGraph
import app.effects.EditorViewModel
import app.effects.EffectType
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.UserData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveTest {
    /**
     * Robolectric gives each test a fresh application, so the graph, data store and content
     * resolver built from it start empty for every test in this class.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built from the same application as the activity, so the test reads and writes the same
     * stores the app uses.
     */
    private val graph = AppGraph.from(app)
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    /**
     * Nine output streams, for the content URIs images/1 to images/9. Whatever the app writes to
     * an inserted row lands in the matching stream, so up to nine saves per test can be read back;
     * the second test makes four.
     */
    private val written = (1..9).associateWith { ByteArrayOutputStream() }

    /** Opens the shared face photo in the editor of a started MainActivity, [tool] on every face. */
    private fun openEditor(tool: EffectType, data: (UserData) -> UserData = { it }): Pair<ScreenDriver, EditorViewModel> {
        // Onboarding is marked done so the shared photo goes straight to the editor. Any
        // test-specific changes from [data] are applied first, so a caller cannot turn onboarding
        // back on.
        runBlocking { graph.userDataStore.updateData { data(it).copy(boardingCompleted = true) } }
        // Inserts are numbered from 1, so the first save's row is images/1 and its bytes are in
        // written[1].
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(1)
        written.forEach { (id, out) -> shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(images, "$id"), out) }
        // Starts MainActivity with a shared photo, the same way another app's share would arrive.
        val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java, ScreenDriver.sharedPhotoIntent(app)).setup().get())
        screen.settle(40)
        (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.getButton(android.app.AlertDialog.BUTTON_POSITIVE)?.performClick()
        screen.settle(60)
        // Fails here if the editor did not open, because no EditorViewModel is found.
        val vm = screen.viewModel<EditorViewModel>()!!
        vm.selectTool(tool)
        // The chosen tool is put on every detected face, so a save has effects to apply.
        vm.applyToAllFaces()
        return screen to vm
    }

    /**
     * The content values of each insert into the images collection, in insert order. Their count
     * is the number of saves made so far.
     */
    private fun inserted() = shadowOf(app.contentResolver).insertStatements.filter { it.uri == images }.map { it.contentValues }
    /**
     * Reads the current stored UserData and blocks until it arrives.
     */
    private fun settings() = runBlocking { graph.userDataStore.data.first() }

    /** The texts of the Compose dialogs on screen (each its own window) and their nodes. */
    private fun dialog(): Map<String, SemanticsNode> {
        // Depth-first search of a dialog's view tree for its first Compose root. Returns null for
        // a dialog without one, and mapNotNull then drops that dialog.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Only dialogs still showing are searched. If two nodes have the same text, toMap keeps
        // the last one.
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { root(it.window!!.decorView) }
            .flatMap { all(it.semanticsOwner.rootSemanticsNode) }
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to n } }.toMap()
    }

    @Test
    fun saveWritesTheEditedPhotoAndOffersShare() {
        val (screen, _) = openEditor(EffectType.BLUR)
        screen.click("Save")
        println("save sheet: ${screen.allTexts()} ${screen.screenshot()}")
        assertTrue(screen.allTexts().toString(), screen.allTexts().containsAll(listOf("Share", "View in gallery", "New image")))
        // one JPEG (the default format) in Pictures/BlurFace, with the faces blurred and the rest kept
        val values = inserted().single()
        assertEquals(listOf("Pictures/BlurFace", "image/jpeg"), listOf(values.getAsString("relative_path"), values.getAsString("mime_type")))
        assertTrue(values.getAsString("_display_name"), values.getAsString("_display_name").endsWith(".jpg"))
        val bytes = written.getValue(1).toByteArray()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val original = ScreenDriver.faceBitmap()
        // Average absolute difference of the lowest colour byte (blue) per pixel over the
        // rectangle, using integer division. For example, a total of 1,000 over 1,000 pixels gives
        // 1.
        fun diff(x: IntRange, y: IntRange) = x.sumOf { i -> y.sumOf { j -> abs((saved.getPixel(i, j) and 0xff) - (original.getPixel(i, j) and 0xff)) } } / (x.count() * y.count())
        // This rectangle covers the first face's left eye, drawn at about x 86–108 and y 110–121
        // (face at 60,60, scale 120). Blurring moves its dark pixels towards the skin around them.
        assertTrue("eyes blurred", diff(80..130, 105..125) > 10)
        // This area lies below the first face (which ends at y 210) and left of the second, so
        // only the flat background is there and it must come out almost unchanged.
        assertTrue("background kept", diff(5..40, 250..290) < 6)
        // The save is counted in the stored user data.
        assertEquals(1L, settings().totalImagesSaved)
        // share hands the saved photo to a chooser
        screen.click("Share")
        // nextStartedActivity takes the intent off the queue, so the check after "View in gallery"
        // sees that intent and not the chooser.
        val chooser = shadowOf(screen.activity).nextStartedActivity
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND), listOf(chooser.action, send.action))
        @Suppress("DEPRECATION") assertEquals(Uri.withAppendedPath(images, "1"), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // Share reuses row images/1, so the insert count stays at one.
        assertEquals("shares it without saving again", 1, inserted().size)
        screen.click("View in gallery")
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen.activity).nextStartedActivity.action)
        screen.click("New image")
        // "New image" leaves the editor, so its Save button is no longer shown.
        assertTrue(screen.allTexts().toString(), "Save" !in screen.allTexts())
    }

    @Test
    fun freeSavesWithEffectsCountDownAndTheRewardedAdRefillsThree() {
        // COVER with PNG output, so this test can check that the chosen format's MIME type is used
        // for every save.
        val (screen, vm) = openEditor(EffectType.COVER) { it.copy(outputFormat = OutputFormat.PNG) }
        // a new free user has no free saves: the rewarded-ad offer, nothing saved
        screen.click("Save")
        // The offer is shown in its own dialog window, so it is found through dialog() and not
        // through the activity's tree.
        assertTrue(dialog().keys.toString(), "Watch ad" in dialog())
        assertTrue(inserted().isEmpty())
        // The node's click action is called directly, because screen.click only searches the
        // activity window.
        dialog().getValue("Watch ad").config[SemanticsActions.OnClick].action!!.invoke()
        ShadowDialog.getLatestDialog().dismiss() // the user closes the ad (the stand-in's placeholder)
        screen.settle()
        // Watching the ad gives three saves with effects.
        assertEquals(3, vm.stepCount)
        assertFalse("Watch ad" in dialog())
        // Each save is confirmed with Ok. Three saves use up all three refills.
        repeat(3) { screen.click("Save"); screen.click("Ok") }
        assertEquals(0, vm.stepCount)
        assertEquals(List(3) { "image/png" }, inserted().map { it.getAsString("mime_type") })
        // With no saves left, the offer comes back and nothing more is written.
        screen.click("Save")
        assertTrue("Watch ad" in dialog())
        assertEquals(3, inserted().size)
        // premium saves are not counted
        ScreenDriver.setPremium(screen.activity)
        screen.settle()
        // Closes the offer still left open from the last free save before saving again.
        vm.dismissAdDialog()
        screen.click("Save")
        assertEquals(4, inserted().size)
        // The premium save is written, and the counter does not go below 0.
        assertEquals(0, vm.stepCount)
    }

    @Test
    fun theFourthSaveOffersTheReviewAndRatingOpensTheStore() {
        // Starting at three saves makes this save the fourth, which is the first point where the
        // prompt may appear.
        val (screen, _) = openEditor(EffectType.BLUR) { it.copy(totalImagesSaved = 3) }
        screen.click("Save")
        assertTrue(screen.allTexts().toString(), "Rate this app" in screen.allTexts())
        assertEquals(1, settings().customReviewPromptShownCount)
        // Records the save count the prompt was shown at, so the next prompt is measured from 4.
        assertEquals(4L, settings().lastReviewPromptAtSaveCount)
        screen.click("Rate this app")
        assertTrue(settings().reviewActionTaken)
        // Rating opens the store page for this package.
        assertEquals("market://details?id=${app.packageName}", shadowOf(screen.activity).nextStartedActivity.dataString)
    }

    @Test
    fun reviewRules() = runBlocking {
        val repo = graph.settingsRepository
        // Each call makes a new manager and records a session start, which is how the test moves
        // to a new session.
        fun session() = review.ReviewPromptManager(repo, graph.analyticsManager, app).also { runBlocking { it.recordSessionStart() } }
        fun saves(n: Long) = runBlocking { graph.userDataStore.updateData { it.copy(totalImagesSaved = n) } }
        var manager = session()
        saves(3); assertFalse("below the first threshold", manager.shouldShowReview())
        saves(4); assertTrue("first prompt at four saves", manager.shouldShowReview())
        manager.logCustomReviewShown()
        assertFalse("once per session", manager.shouldShowReview())
        manager = session()
        // Seven saves is only three after the prompt at four, so no prompt yet; eight is the next
        // one.
        saves(7); assertFalse("next prompt four saves later", manager.shouldShowReview())
        saves(8); assertTrue(manager.shouldShowReview())
        manager.logCustomReviewShown()
        // After two prompts, no save count brings a third.
        manager = session(); saves(100)
        assertFalse("at most twice", manager.shouldShowReview())
        // Clearing the shown count lets the prompt appear again, so the limit depends on that
        // stored count.
        graph.userDataStore.updateData { it.copy(customReviewPromptShownCount = 0) }
        assertTrue(manager.shouldShowReview())
        // Once the user has acted on the prompt, it stays off whatever the other counts are.
        repo.markReviewActionTaken()
        assertFalse("never after the user answered", manager.shouldShowReview())
    }
}
