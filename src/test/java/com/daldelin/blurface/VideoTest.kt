// A premium user picks a video from home, sees its details, finds its face tracks, picks one,
// exports it with the chosen settings and finds it saved in MediaStore (Movies/BlurFace); then the
// tracking and mask rules the export rests on.
package com.daldelin.blurface

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.frames.VideoProcessor
import app.gpu.mask.GpuMaskedPixelateFactory
import com.google.firebase.analytics.FirebaseAnalytics
import face.FaceDetector
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import video.processing.DetectionMask
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.TrackFrame
import video.processing.VideoEffect
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Native graphics lets FaceDetector see real pixels in the frames the retriever shadow returns.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoTest {
    @Test
    fun pickTrackExportAndSave() {
        val app = RuntimeEnvironment.getApplication()
        // a 2 s, 400x300 clip as the platform's retriever reads it: every sampled frame shows two faces
        val file = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { (it * 7).toByte() }) }
        val uri = Uri.fromFile(file)
        val source = DataSource.toDataSource(app, uri)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "400")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "300")
        val faces = ScreenDriver.faceBitmap()
        // Timestamps run from 0 to 2 000 000 µs in 125 000 µs steps, which is 17 frames. That
        // matches the 17 samples the face chips report later.
        for (t in 0L..2_000_000L step 125_000L) ShadowMediaMetadataRetriever.addFrame(source, t, faces)
        val saved = ByteArrayOutputStream()
        // Bytes the app writes to MediaStore video row 1 land in saved. The share check below
        // expects the saved entry at this same id.
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1"), saved)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val screen = ScreenDriver(activity)
        screen.passConsentAndOnboarding()
        // Premium is set after onboarding, so the video screen shows no reward gate and picking is
        // enabled at once.
        ScreenDriver.setPremium(activity)
        screen.click("Video entry cta")
        screen.click("Video selection button")
        // The picker launched by the selection button is captured by the activity shadow. It is
        // then answered with RESULT_OK and the clip's uri, as a picker would reply.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor(screen) { "Video selected file: clip.mp4" in screen.allTexts() }
        val details = screen.allTexts()
        // 2000 ms of duration shows as 00:02, and the width and height metadata show as 400 300.
        assertTrue(details.toString(), "Video selected duration: 00:02" in details && "Video selected resolution: 400 300" in details)

        screen.click("Video effect pixelate")
        screen.click("Video mask rectangle")
        screen.click("Video mode selective")
        // the one switch on the page: remove audio
        screen.nodes().single { it.config.contains(SemanticsProperties.ToggleableState) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Settling lets the switch's new state take hold before the next clicks.
        screen.settle()
        screen.click("Video process video")
        screen.click("Video detect faces")
        // Waits until exactly two face chips exist. Each chip label carries its face number and
        // how many samples contain that face.
        waitFor(screen) { screen.allTexts().count { it.startsWith("Video face chip label") } == 2 }
        // two faces, each followed through all 17 samples (2 s at 8 per second)
        assertTrue(screen.allTexts().toString(), "Video face chip label: 1 17" in screen.allTexts())
        // both start selected; the second face is left out
        screen.click("Video face chip label: 2 17")

        screen.click("Video export button")
        // Export first asks for confirmation in a dialog. That dialog has its own window and
        // Compose root, so it is searched apart from the activity's views.
        clickInDialog(screen, "Video process warning proceed")
        waitFor(screen) { "Video saving status title" in screen.allTexts() }
        // The newest video_process_started event records the settings chosen above. The face count
        // is 1 because one of the two faces was deselected.
        val started = FirebaseAnalytics.getInstance(app).events.last { it.name == "video_process_started" }.params!!
        assertEquals("PIXELATE", started.getString("effect"))
        assertEquals("RECTANGLE", started.getString("mask_shape"))
        assertTrue(started.getBoolean("remove_audio"))
        assertEquals("SELECTIVE", started.getString("mode"))
        assertEquals(1, started.getInt("selected_face_count"))
        // The last insert recorded by the shadow resolver is the saved video's row.
        val insert = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Movies/BlurFace", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // the stand-in export passes the frames through unchanged, so the saved bytes are the clip's
        assertArrayEquals(file.readBytes(), saved.toByteArray())
        // sharing hands the saved entry to the system chooser
        screen.click("Video result share")
        // The started activity is the chooser, and the intent it wraps carries the shared stream.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The expected uri is EXTERNAL_CONTENT_URI followed by /1, the id whose output stream was
        // registered.
        assertEquals(insert.uri.buildUpon().appendPath("1").build(), share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        controller.pause().stop().destroy()
    }

    /**
     * Checks cond before each timeout test and settles two rounds between tries. After 30 s of
     * wall-clock time, check throws IllegalStateException listing the screen's texts.
     */
    private fun waitFor(screen: ScreenDriver, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timeout: ${screen.allTexts()}" }
            screen.settle(2)
        }
    }

    private fun clickInDialog(screen: ScreenDriver, text: String) {
        // Depth-first search that returns the first ViewRootForTest under the dialog's decor view.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Flattens a semantics subtree in preorder, parent before children.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = all(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode)
        // Preorder makes this the outermost clickable node whose subtree shows the text.
        nodes.first { n -> n.config.contains(SemanticsActions.OnClick) && all(n).any { text in screen.texts(it) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.settle()
    }

    /**
     * JUnit makes a new test instance per test, so each test gets its own processor. The
     * Unconfined dispatcher runs its coroutines in the calling thread until they first suspend.
     */
    private val processor = VideoProcessor(RuntimeEnvironment.getApplication(), FaceDetector(), Dispatchers.Unconfined)

    @Test
    fun samplingFollowsMotionAndIsCapped() {
        // Motion levels in declaration order give 500 000, 250 000 and 125 000 µs, which is 2, 4
        // and 8 samples a second.
        assertEquals(listOf(500_000L, 250_000L, 125_000L), MotionLevel.values().map { processor.frameIntervalUs(it) })
        // 10 000 000 / 250 000 = 40 gaps, plus 1 for the end point, gives 41. A zero-length clip
        // still gets 1 sample.
        assertEquals(41, processor.frameCount(10_000_000L, 250_000L))
        assertEquals(1, processor.frameCount(0L, 250_000L))
        // a two-hour clip at 8 samples a second stops at 5400 samples
        assertEquals(5400, processor.frameCount(7_200_000_000L, 125_000L))
    }

    @Test
    fun overlapLinksBoxes() {
        // Overlap 5x10 = 50 and union 100 + 100 - 50 = 150 give 1/3. Boxes that only share an edge
        // overlap by 0.
        assertEquals(1f / 3f, processor.iou(RectF(0f, 0f, 10f, 10f), RectF(5f, 0f, 15f, 10f)), 1e-4f)
        assertEquals(1f, processor.iou(RectF(1f, 1f, 3f, 3f), RectF(1f, 1f, 3f, 3f)), 0f)
        assertEquals(0f, processor.iou(RectF(0f, 0f, 10f, 10f), RectF(10f, 0f, 20f, 10f)), 0f)
    }

    @Test
    fun masksHoldWithinToleranceOfTheNearestFrame() {
        val a = DetectionMask(0, RectF(0.1f, 0.1f, 0.3f, 0.3f))
        val b = DetectionMask(1, RectF(0.5f, 0.5f, 0.7f, 0.7f))
        val frames = listOf(TrackFrame(0L, listOf(a)), TrackFrame(100_000L, listOf(a, b)))
        // a mask holds for 0.65 of the median gap (at least 50 ms) around its frame: here just under 65 ms
        fun masksAt(timeUs: Long, mode: ProcessingMode = ProcessingMode.ALL_FACES, selected: Set<Int> = emptySet()): Int {
            // GpuMaskedPixelateFactory gets the track frames, the selected set and the mode.
            // create builds the effect whose private mask step is tested.
            val effect = GpuMaskedPixelateFactory(12, frames, selected, MaskShape.OVAL, mode, VideoEffect.PIXELATE)
                .create(RuntimeEnvironment.getApplication(), false)
            // Reflection reaches the private updateMaskBounds(Long), whose Int result is the
            // number of masks in use at that time.
            val update = effect.javaClass.getDeclaredMethod("updateMaskBounds", Long::class.java).apply { isAccessible = true }
            return update.invoke(effect, timeUs) as Int
        }
        // The only gap is 100 000 µs, so the hold is 65 000 µs. At 164 000 the frame at 100 000 is
        // 64 000 away and its two masks apply. At 166 000 it is 66 000 away, so none apply. At 40
        // 000 the nearest frame is at 0 and has one mask.
        assertEquals(2, masksAt(164_000L))
        assertEquals(0, masksAt(166_000L))
        assertEquals(1, masksAt(40_000L))
        // In SELECTIVE mode only masks whose first argument is in selected count. With {1}, one of
        // the frame's two masks is kept; with an empty set, none are.
        assertEquals(1, masksAt(100_000L, ProcessingMode.SELECTIVE, setOf(1)))
        assertEquals(0, masksAt(100_000L, ProcessingMode.SELECTIVE))
    }
}
