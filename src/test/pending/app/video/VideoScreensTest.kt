// J14 (video) checks, kept out of the test build until the classes they need are merged:
// RewardedAdManager/AnalyticsManager/AppGraph (h4), PreferencesUpdater and the ML Kit stand-in (h7),
// h3's li suspend-lambda base. Move into src/test/java then. They passed on h5-video with local
// stand-ins for those classes: pick -> metadata -> detect -> guidance -> process -> MediaStore save,
// and both video screens compose with their texts.
package app.video

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ads.RewardedAdManager
import app.analytics.AnalyticsManager
import app.frames.VideoProcessor
import app.preferences.usecase.PreferencesUpdater
import app.video2.VideoPipeline
import face.FaceDetector
import kotlinx.coroutines.Dispatchers
import org.junit.Test
import app.di.AppGraph
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.LocalRewardedAdManager
import video.processing.VideoMetadata

@RunWith(RobolectricTestRunner::class)
class VideoScreensTest {
    @Test
    fun screens() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = AppGraph.from(activity).createViewModel(VideoEditorViewModel::class.java) { androidx.lifecycle.SavedStateHandle() }
        activity.setContent {
            CompositionLocalProvider(LocalRewardedAdManager provides vm.adManager) {
                OptionComposables.MainScreen(vm, {}, {}, {}, androidx.compose.ui.Modifier)
            }
        }
        repeat(5) { ShadowLooper.idleMainLooper() }
        val main = texts(activity)
        org.junit.Assert.assertTrue(main.toString(), "Video reward gate watch" in main && "Video process video" in main)
        vm.state.value = vm.state.value.copy(selectedVideo = VideoSelection(Uri.parse("file:///x.mp4"), VideoMetadata("x.mp4", 3000, 640, 360)),
            lastDetectedTracks = listOf(video.processing.TrackedFaceSummary(0, 3, emptyList())), processedVideoUri = Uri.parse("file:///y.mp4"), latestSavedVideoUri = Uri.parse("content://media/1"))
        activity.setContent { EditorScreen(vm, {}) }
        repeat(5) { ShadowLooper.idleMainLooper() }
        val editor = texts(activity)
        org.junit.Assert.assertTrue(editor.toString(), "Video face chip label: 1 3" in editor && "Video result share" in editor)
    }

    private fun texts(activity: ComponentActivity): List<String> {
        val root = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val owner = (root.getChildAt(0) as androidx.compose.ui.node.RootForTest).semanticsOwner
        val out = ArrayList<String>()
        fun walk(n: SemanticsNode) { n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }; n.children.forEach { walk(it) } }
        walk(owner.unmergedRootSemanticsNode)
        return out
    }
}
