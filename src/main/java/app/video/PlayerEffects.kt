/*
 * Function object that runs one of five player-screen jobs chosen by kind, and casts its argument
 * to match: keep the screen on while an effect lives, build a PlayerView for an ExoPlayer, set
 * edge-to-edge system bars, describe slider semantics, or set one photo's included flag. payload
 * holds the object each job works on (view, player, activity, slider state or photo UUID), and
 * flag holds its switch value. A payload or argument of the wrong type fails with
 * ClassCastException. Of the disposable jobs, only the screen-on one undoes anything on dispose.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.video

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.batch.BatchReviewPhoto
import com.daldelin.blurface.MainActivity
import r0.a8_2
import r0.k8_2
import java.util.UUID
import kotlin.math.roundToInt

/**
 * 播放器设置和副作用
 */
class PlayerEffects(
    private val kind: Int,
    private val payload: Any,
    private val flag: Boolean
) : (Any?) -> Any {

    /**
     * Slider shortcut: always kind 3, with the slider state as payload.
     */
    constructor(flag: Boolean, sliderState: k8_2) : this(3, sliderState, flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any {
        // Kinds 0 to 3 are explicit; every other kind is treated as the photo-list update.
        return when (kind) {
            0 -> keepScreenOn()
            1 -> createPlayerView(argument as Context)
            2 -> applyEdgeToEdge(argument as DisposableEffectScope)
            3 -> applySliderSemantics(argument as SemanticsPropertyReceiver)
            else -> updatePhotos(argument as List<BatchReviewPhoto>)
        }
    }

    fun keepScreenOn(): DisposableEffectResult {
        val view = payload as View
        view.keepScreenOn = flag
        // Disposal always clears keepScreenOn, even if flag was already false.
        return object : DisposableEffectResult {
            override fun dispose() {
                view.keepScreenOn = false
            }
        }
    }

    /**
     * The view fills its parent and does not show the controller automatically. Once shown, the
     * controller hides after 2000 ms or on touch, and the video is fitted inside the view's
     * bounds.
     */
    fun createPlayerView(context: Context): PlayerView {
        val player = payload as ExoPlayer
        val playerView = PlayerView(context)
        playerView.apply {
            setPlayer(player)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setUseController(flag)
            setControllerShowTimeoutMs(2000)
            setControllerAutoShow(false)
            setControllerHideOnTouch(true)
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        // setUseController(false) is paired with hideController so that no controller stays
        // visible.
        if (!flag) {
            playerView.hideController()
        }
        return playerView
    }

    fun applyEdgeToEdge(scope: DisposableEffectScope): DisposableEffectResult {
        val activity = payload as MainActivity
        // 状态栏与导航栏的深色模式判断都返回 flag
        val statusBarDarkMode = PlayerControllerToggle(flag, 1)
        val navigationBarDarkMode = PlayerControllerToggle(flag, 2)
        // The status bar uses transparent colors for both themes, while the navigation bar uses
        // the activity's light and dark scrim colors.
        activity.enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) {
                statusBarDarkMode(it) as Boolean
            },
            navigationBarStyle = SystemBarStyle.auto(activity.lightScrimColor, activity.darkScrimColor) {
                navigationBarDarkMode(it) as Boolean
            }
        )
        // Nothing is restored on dispose; the bar styles stay as set.
        return scope.onDispose { }
    }

    fun applySliderSemantics(receiver: SemanticsPropertyReceiver) {
        val sliderState = payload as k8_2
        // When flag is false the slider is marked disabled; the description and progress action
        // are set either way.
        if (!flag) {
            receiver.disabled()
        }
        // 保留两位小数
        receiver.stateDescription = ((sliderState.value * 100).roundToInt() / 100.0f).toString()
        receiver.setProgress(action = a8_2(sliderState, 0))
    }

    /**
     * Only photos whose id equals the UUID get a copy with included = flag. The rest keep the same
     * instances, and if none match, the result holds the same items in the same order.
     */
    fun updatePhotos(photos: List<BatchReviewPhoto>): List<BatchReviewPhoto> {
        val identifier = payload as UUID
        return photos.map {
            if (it.id == identifier) {
                it.copy(included = flag)
            } else {
                it
            }
        }
    }
}
