package app.save

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daldelin.blurface.R

/** Fixed contents of the video save status. */
object SaveStatusComposables {
    /** the retry button's label */
    val retryButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.video_saving_status_retry)) }
}
