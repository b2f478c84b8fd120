package app.editor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.daldelin.blurface.R

/**
 * The video reward card's watch-button label (button content: scope, composer, changed;
 * LandingComposables case 2, kind 4): "watch" while the button is [enabled], "loading" otherwise, as
 * its twins draw it (VideoLandingParts.BannerContent; the batch card's ButtonLabelContent kind 2).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class FlagContent(@JvmField val enabled: Boolean, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Text(stringResource(if (enabled) R.string.video_reward_gate_watch else R.string.video_reward_gate_loading))
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}
