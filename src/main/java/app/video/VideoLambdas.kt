package app.video

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R
import video.processing.TrackedFaceSummary

/** The metadata card's content is VideoScreenLambda kind 3 (the same lambda group). */
typealias VideoCardContentLambda = VideoScreenLambda

@Suppress("UNCHECKED_CAST")
private fun runReal(composer: w0.o_2, body: @Composable () -> Unit) {
    (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
}

private fun skips(c: Any?, changed: Any?, mask: Int, skipWhen: Int): Boolean {
    val composer = c as w0.o_2
    if (((changed as Number).toInt() and mask) == skipWhen && composer.B()) {
        composer.R()
        return true
    }
    return false
}

/**
 * The face chips of the faces section (FlowRow content: scope, composer, changed): one chip per
 * detected face, selected when its track id is pending; a tap hands the id to onResult. The label
 * is VideoScreenLambda kind 1 (track id and frame count).
 */
class FaceListLambda(
    @JvmField val faces: List<*>,
    @JvmField val pendingItems: Set<*>,
    @JvmField val onResult: (Any?) -> Unit,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        if (skips(c, changed, 17, 16)) return Unit
        runReal(c as w0.o_2) {
            for (face in faces) {
                val summary = face as TrackedFaceSummary
                val label = VideoScreenLambda(1, summary)
                FilterChip(
                    selected = summary.trackId in pendingItems,
                    onClick = { onResult(summary.trackId) },
                    label = { label.invoke(w0.o_2.wrap(currentComposer), 0) },
                )
            }
        }
        return Unit
    }
}

/** The faces section's button labels (Surface content): VideoScreenLambdas kinds 5 and 6. */
object VideoEditorComposables {
    @JvmField
    val primaryButtonContent = e1.e_2(-1532201472, VideoScreenLambdas.selectAllButton, false)

    @JvmField
    val secondaryButtonContent = e1.e_2(-1147713839, VideoScreenLambdas.clearSelectionButton, false)
}

/** Content lambdas of the landing card that capture nothing. */
object VideoComposableSingletons {
    /** The clear button's content (RowScope): a close icon and "clear". */
    @JvmField
    val closeIcon = e1.e_2(1423095307, { _: Any?, c: Any?, changed: Any? ->
        if (!skips(c, changed, 17, 16)) runReal(c as w0.o_2) {
            Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.video_selection_clear))
        }
        Unit
    }, false)
}

/** Content lambdas of VideoScreenLambda that capture nothing. */
object VideoScreenSingletons {
    /** The error dialog's dismiss button (RowScope content): "OK". */
    @JvmField
    val buttonContent = e1.e_2(-1002352405, { _: Any?, c: Any?, changed: Any? ->
        if (!skips(c, changed, 17, 16)) runReal(c as w0.o_2) { Text(stringResource(R.string.ok)) }
        Unit
    }, false)
}

/** The editor's value handlers under the name the post-form body uses (kinds 0..4: face tap, position, mode, face toggle, audio). */
typealias VideoValueAction = EditorEventHandler
