/*
 * Packs three unrelated composable contents into one lambda and chooses between them by kind. Kind
 * 0 draws an outlined button for the active label template. Kind 1 draws a video-saving status: a
 * progress spinner or pending icon with titles, or an error with a retry button. Kind 2 draws a
 * slider thumb. The constructors store different arguments in the shared holder, flag and callback
 * fields, and content casts them back according to kind. The invoke method takes the composer and
 * change bits from its untyped parameters and runs content on that composer.
 */
package app.editor

import app.effects.EditorViewModel
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.icons.PendingIcon
import app.save.SaveStatusComposables
import com.daldelin.blurface.R

/**
 * The meaning of holder, flag and callback depends on kind. A cast in content fails with
 * ClassCastException if the stored value does not match the kind.
 */
class EditorSectionLambda private constructor(
    private val kind: Int,
    private val holder: Any?,
    private val flag: Boolean,
    private val callback: Any?,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * For kind 0, holder must be an EditorViewModel. For kind 1, it is the error message as a
     * String?, where null means no error. In both cases callback is the click action.
     */
    constructor(holder: Any?, flag: Boolean, callback: () -> Unit, kind: Int) : this(kind, holder, flag, callback)

    /**
     * Always builds kind 2. The interaction source goes into holder, the slider colors into
     * callback, and enabled into flag.
     */
    constructor(interactionSource: MutableInteractionSource, colors: SliderColors, enabled: Boolean) :
        this(2, interactionSource, enabled, colors)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The first argument is ignored. The second must be the Composer and the third a Number
        // holding the change bits.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The body calls real composables: it runs as a composable lambda on the same composer.
        val body: @Composable () -> Unit = { content(composer, changed) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val onAction = callback as () -> Unit
                val viewModel = holder as EditorViewModel
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val templates = viewModel.labelTemplates
                    // Takes the first template whose id equals activeLabelId. If no template
                    // matches, or flag is false, nothing at all is drawn.
                    val activeTemplate = templates.find { it.id == viewModel.activeLabelId }
                    if (flag && activeTemplate != null) {
                        composer.startReplaceGroup(-849466411)
                        // The click handler is cached in the composer. It is rebuilt only when
                        // onAction or the view model instance changes, or on first composition,
                        // when the slot still holds Composer.Empty.
                        val invalid = composer.changed(onAction) or composer.changedInstance(viewModel)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = EditorActionLambda(onAction, viewModel, 5)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        // The button's content is built from activeTemplate through
                        // EditorComposables with kind 0.
                        OutlinedButton(
                            onClick = onClick as () -> Unit,
                            modifier = Modifier.height(40.dp),
                            content = e1.e_2(-1404091922, EditorComposables(0, activeTemplate), true) as @Composable RowScope.() -> Unit,
                        )
                    }
                }
            }
            1 -> {
                val error = holder as String?
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (error == null) {
                    composer.startReplaceGroup(627623969)
                    if (flag) {
                        // Each indicator has its own group key, so switching flag replaces the
                        // spinner with the pending icon, or the reverse, rather than reusing its
                        // slots.
                        composer.startReplaceGroup(627619970)
                        CircularProgressIndicator()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(627689379)
                        Icon(PendingIcon.icon(), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                        composer.endReplaceGroup()
                    }
                    // The same flag that chose the indicator also picks the title: the saving
                    // title when true, the pending title when false.
                    val resId = if (flag) R.string.video_saving_status_title else R.string.video_saving_status_pending_title
                    val title = stringResource(resId)
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    val message = stringResource(R.string.video_saving_status_message)
                    Text(
                        text = message,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    composer.endReplaceGroup()
                } else {
                    // Error branch: a title in the error color, the message and a full-width retry
                    // button.
                    composer.startReplaceGroup(628698832)
                    val title = stringResource(R.string.video_saving_status_error_title)
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.error,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The error string is inserted as the format argument of video_save_error.
                    val message = stringResource(R.string.video_save_error, error)
                    Text(
                        text = message,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // In kind 1, callback is the retry action. It is cast only on the error path,
                    // so it is never touched while no error is shown.
                    val onRetry = callback as () -> Unit
                    Button(
                        onClick = onRetry,
                        modifier = Modifier.fillMaxWidth(),
                        content = SaveStatusComposables.retryButtonContent,
                    )
                    composer.endReplaceGroup()
                }
            }
            else -> {
                // Kind 2 has no skip check, so the thumb is drawn every time invoke runs.
                SliderDefaults.Thumb(
                    interactionSource = holder as MutableInteractionSource,
                    colors = callback as SliderColors,
                    enabled = flag,
                )
            }
        }
    }
}
