/*
 * Builds the save-result sheet body and its restart block. SaveResultContent.invoke wraps Content
 * in a composable lambda and runs it on the unwrapped composer. Content reads the edited bitmap,
 * the saved URI and the shared review flag on each composition, and hands every button tap to
 * ImageActions, ReviewPromptAction or the caller's onReset and onDismiss. ShareSheetRetry composes
 * ShareSheet again with the arguments it captured.
 */
package app.editor

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.effects.EditorViewModel
import app.ui.home.MainViewModel
import com.daldelin.blurface.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ShareSheet's surface content (a composable lambda (composer, changed)): the saved image, share,
 * view in the gallery, a new image and OK; the review prompt when [reviewWanted] is set (by
 * MultiCaseSuspendLambda kind 1); the banner for users without premium ([isPremium] false).
 */
class SaveResultContent(
    private val activity: ComponentActivity?,
    private val appState: MainViewModel,
    private val scope: CoroutineScope,
    private val editorState: EditorViewModel,
    private val context: Context,
    private val onDismiss: () -> Unit,
    private val onReset: () -> Unit,
    private val isPremium: Boolean,
    private val reviewWanted: Any?,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Wrapping Content in a lambda lets the composable be run from this plain function
        // signature.
        val content: @Composable () -> Unit = { Content() }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // reviewWanted must be a MutableState; any other value makes this cast fail when the sheet
        // composes. Writing false to it further down removes the rate button on the next
        // recomposition.
        val review = reviewWanted as MutableState<Any?>
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.save), style = MaterialTheme.typography.titleLarge)
            // Without an edited bitmap no preview is drawn, but the buttons below still show.
            editorState.editedBitmap?.let {
                Image(it.asImageBitmap(), null, Modifier.fillMaxWidth().heightIn(max = 240.dp))
            }
            Button(ImageActions(appState, editorState, context, 0), Modifier.fillMaxWidth()) { Text(stringResource(R.string.share)) }
            // The gallery button appears only after savedUri is set.
            if (editorState.savedUri != null) {
                OutlinedButton(ImageActions(appState, editorState, context, 1), Modifier.fillMaxWidth()) { Text(stringResource(R.string.view_in_gallery)) }
            }
            OutlinedButton(onReset, Modifier.fillMaxWidth()) { Text(stringResource(R.string.new_image)) }
            // The rate button needs the flag to be exactly true, so null or a non-Boolean value
            // hides it. It also needs a non-null activity, which ReviewPromptAction is given.
            if (review.value == true && activity != null) {
                // shown once per prompt (ReviewPromptManager's count, session and save threshold)
                LaunchedEffect(Unit) { appState.reviewPromptManager.logCustomReviewShown() }
                TextButton({
                    // The flag is cleared before the prompt starts, so the button is gone on the
                    // next recomposition and is not offered a second time.
                    review.value = false
                    ReviewPromptAction(appState, activity, 0).invoke()
                }) { Text(stringResource(R.string.rate_this_app)) }
            }
            TextButton(onDismiss) { Text(stringResource(R.string.ok)) }
            // The banner is composed only when isPremium is false; premium users see nothing below
            // OK.
            if (!isPremium) {
                app.ui2.AdBanner(appState.adsManager, Modifier.fillMaxWidth(), {})
            }
        }
    }
}

/** ShareSheet's restart block: composes ShareSheet again with the caller's arguments. */
class ShareSheetRetry(
    private val appState: MainViewModel,
    private val onDismiss: () -> Unit,
    private val onShare: () -> Unit,
    private val onReset: () -> Unit,
    private val editorState: EditorViewModel,
    private val enabled: Boolean,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The caller's changed value goes to ShareSheet with its lowest bit set, through w0.b_2.C.
        // The composer is cast to a nullable w0.l_2.
        app.ui2.ShareSheet(appState, onDismiss, onShare, onReset, editorState, enabled, composer as w0.l_2?, w0.b_2.C(changed or 1))
        return Unit
    }
}
