package app.editor

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daldelin.blurface.R

/** A dialog button's content (kind 2: the text input dialog's cancel button, running [action]). */
class ComposeContentLambda(
    val action: () -> Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            TextButton(onClick = { action() }) { Text(stringResource(R.string.cancel)) }
        }
        // Real Compose runs the content on the unwrapped composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Int) -> Unit).invoke(w0.o_2.unwrap(composer), changed as Int)
        return Unit
    }
}
