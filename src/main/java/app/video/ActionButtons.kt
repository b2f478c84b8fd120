/*
 * Supplies reusable Compose content slots for the video editor's buttons, dialogs and cards. Each
 * slot is a top-level property whose getter returns a composable lambda that reads a string
 * resource and lays out text, sometimes after an icon and a spacer. Row-scoped lambdas serve as
 * button content, and the two column-scoped ones place descriptive text inside a column. The only
 * shared state is j1_2.a, which the edit-again slot reads and fills so its icon vector is built
 * once and then reused.
 */
@file:JvmName("ActionButtons")

package app.video

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldelin.blurface.R

import app.ui.batch.j1_2

/**
 * Each property has a getter rather than an initializer, so every read returns a new lambda
 * instance; read it once when a stable reference across recompositions matters.
 */
val OK_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.ok),
        )
    }

val FACES_DESCRIPTION: @Composable ColumnScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.video_all_faces_description),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

val PROCEED_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.video_process_warning_proceed)
        )
    }

val CANCEL_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.cancel)
        )
    }

/**
 * Fills the available width and centers the text, so the label stays centered however wide the
 * surrounding row is.
 */
val DONT_SHOW_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.video_process_warning_dont_show),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

val EXPORT_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.video_export_button),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge
        )
    }

val RETRY_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Text(stringResource(R.string.video_saving_status_retry))
    }

/**
 * The icon has no content description, so accessibility services announce only the text label, and
 * the 8 dp spacer matches the gap in the gallery and new slots.
 */
val SHARE_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Icon(imageVector = Icons.Filled.Share, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.video_result_share)
        )
    }

val GALLERY_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Icon(
            imageVector = Icons.Filled.PhotoLibrary,
            contentDescription = null
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.video_result_view_gallery)
        )
    }

val NEW_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.video_result_new),
        )
    }

/**
 * The icon comes from j1_2.a when it is already set. Only while it is null does the let block
 * build a vector, and also stores that result back into j1_2.a so later compositions skip the
 * build. The spacer here is 4 dp, narrower than the 8 dp in the other icon slots.
 */
val EDIT_AGAIN_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Icon(
            imageVector = j1_2.a ?: u1.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                false, 96).let { builder ->
                val pathBuilder = r5.d_2(1)
                // Each call appends to pathBuilder in sequence, so reordering or dropping calls
                // changes the drawn outline.
                pathBuilder.n(17.65f, 6.35f)
                pathBuilder.g(16.2f, 4.9f, 14.21f, 4.0f, 12f, 4.0f)
                pathBuilder.h(-4.42f, 0f, -7.99f, 3.58f, -7.99f, 8f)
                pathBuilder.p(3.57f, 8f, 7.99f, 8f)
                pathBuilder.h(3.73f, 0f, 6.84f, -2.55f, 7.73f, -6f)
                pathBuilder.k(-2.08f)
                pathBuilder.h(-0.82f, 2.33f, -3.04f, 4f, -5.65f, 4f)
                pathBuilder.h(-3.31f, 0f, -6f, -2.69f, -6f, -6f)
                pathBuilder.p(2.69f, -6f, 6f, -6f)
                pathBuilder.h(1.66f, 0f, 3.14f, 0.69f, 4.22f, 1.78f)
                pathBuilder.l(13f, 11f)
                pathBuilder.k(7f)
                pathBuilder.q(4f)
                pathBuilder.m(-2.35f, 2.35f)
                pathBuilder.f()
                // The finished path, pathBuilder.a, is handed to builder before builder.b() runs,
                // and builder.b().real is the let block's value that also caches.
                u1.e_2.a(builder, pathBuilder.a, p1.l0_2(p1.p_2.b), 1.0f, 1.0f)
                builder.b().real
            }.also { j1_2.a = it },
            contentDescription = null
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.video_result_edit_again)
        )

    }

/**
 * Column-scoped like FACES_DESCRIPTION, but centered across the full width so it can serve as a
 * card body rather than a button label.
 */
val NO_FACES_CARD: @Composable ColumnScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.video_no_faces_detected),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
    }

val CONTINUE_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.video_continue_button),
        )
    }

/**
 * Uses titleMedium at medium weight, unlike the plain labels such as CONTINUE_BUTTON, which take
 * whatever text style their container provides.
 */
val CLEAR_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.video_selection_clear),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium
        )
    }

val DISMISS_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.video_reward_error_dismiss),
        )
    }

val PREMIUM_BUTTON: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.video_reward_gate_premium),
        )
    }
