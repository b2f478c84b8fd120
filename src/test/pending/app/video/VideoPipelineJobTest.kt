// J14 (video) checks, kept out of the test build until the classes they need are merged:
// RewardedAdManager/AnalyticsManager/AppGraph (h4), PreferencesUpdater and the ML Kit stand-in (h7),
// h3's li suspend-lambda base. Move into src/test/java then. They passed on h5-video with local
// stand-ins for those classes: pick -> metadata -> detect -> guidance -> process -> MediaStore save,
// and both video screens compose with their texts.
package app.video

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import app.ads.RewardedAdManager
import app.analytics.AnalyticsManager
import app.frames.VideoProcessor
import app.preferences.usecase.PreferencesUpdater
import app.video2.VideoPipeline
import face.FaceDetector
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import app.di.AppGraph
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import video.processing.ProcessingMode

@RunWith(RobolectricTestRunner::class)
class VideoPipelineJobTest {
    @Test
    fun pipeline() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "in.mp4"); file.writeBytes(ByteArray(1000) { it.toByte() })
        val uri = Uri.fromFile(file)
        val ds = DataSource.toDataSource(app, uri)
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        for (t in 0L..2_000_000L step 125_000L) ShadowMediaMetadataRetriever.addFrame(ds, t, Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888))
        val vm = AppGraph.from(app).createViewModel(VideoEditorViewModel::class.java) { androidx.lifecycle.SavedStateHandle() }
        vm.state.value = vm.state.value.copy(hasPremiumAccess = true)
        vm.onVideoPicked(uri)
        waitFor { vm.state.value.selectedVideo != null }
        println("selected: " + vm.state.value.selectedVideo)
        vm.playerHolder = player.PlayerHolder(app)
        ViewModelActions(vm, 5).invoke()
        waitFor { vm.state.value.processingState is IdleRewardState && !vm.state.value.isDetectingFaces }
        println("frames: " + vm.state.value.lastDetectionFrames.size + " tracks " + vm.state.value.lastDetectedTracks)
        EditorEventHandler(vm, 8).invoke(ProcessingMode.SELECTIVE)
        waitFor { vm.state.value.mode == ProcessingMode.SELECTIVE }
        ViewModelActions(vm, 8).invoke()
        println("guidance dialog: " + vm.state.value.showProcessingGuidanceDialog)
        ViewModelActions(vm, 2).invoke()
        waitFor { vm.state.value.processedVideoUri != null || vm.state.value.processingState is ErrorState }
        println("processed: " + vm.state.value.processedVideoUri + " " + vm.state.value.processingState)
        vm.saveVideo(app, true)
        waitFor { vm.state.value.latestSavedVideoUri != null || vm.state.value.saveVideoError != null }
        println("saved: " + vm.state.value.latestSavedVideoUri + " err " + vm.state.value.saveVideoError + " dialog " + vm.state.value.showSaveSuccessDialog)
        assertNotNull(vm.state.value.latestSavedVideoUri)
        org.junit.Assert.assertTrue(vm.state.value.showSaveSuccessDialog)
    }

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond()) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            check(System.currentTimeMillis() < end) { "timeout" }
        }
    }
}
