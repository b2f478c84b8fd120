package app.batch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.daldelin.blurface.R

/** The blocks of OverflowMenuActions' shell and reward-gate fields (post-form: composer, changed). */
object OverflowMenuContent {
    /** the main top bar's action icon: premium */
    @JvmField val ACTION_ICON: (Any?, Any?) -> Any? = { c, _ ->
        compose(c) { Icon(Icons.Filled.WorkspacePremium, contentDescription = stringResource(R.string.premium)) }
    }

    /** the main top bar's title: the app name */
    @JvmField val TOP_LEVEL_TITLE: (Any?, Any?) -> Any? = { c, _ -> compose(c) { Text(stringResource(R.string.app_name)) } }

    /** the reward gate's inline action beside its error text (a TextButton's RowScope content) */
    @JvmField val INLINE_ACTION: (Any?, Any?, Any?) -> Any? = { _, c, _ ->
        compose(c) { Text(stringResource(R.string.batch_reward_error_dismiss)) }
    }

    /** the reward gate's secondary (outlined) button: premium */
    @JvmField val SECONDARY_BUTTON: (Any?, Any?, Any?) -> Any? = { _, c, _ ->
        compose(c) { Text(stringResource(R.string.batch_reward_gate_premium)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Any?, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}
