/*
 * Supplies four fixed composable slot lambdas for the batch editing screen: two identical icons
 * without a content description, a back icon with a spoken label, and a title row. Each lambda is
 * a stored value, so callers pass the same instance each time rather than building a new one.
 */
package app.batch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R
import app.ui.batch.c0_2
import app.ui.batch.g0_2

object BatchEditContent2 {
    /**
     * Draws the same vector as alternateIconContent; the null content description makes screen
     * readers skip it.
     */
    val iconContent: @Composable () -> Unit = {
        Icon(imageVector = g0_2.a(), contentDescription = null)
    }

    // App logo followed by the batch edit title.
    val titleContent: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The logo is clipped to a 28dp circle and announced by the app name.
            Image(
                painter = painterResource(R.drawable.ic_logo_circle),
                contentDescription = stringResource(R.string.app_name),
                modifier = Modifier.size(28.dp).clip(CircleShape),
            )
            // Leaves a 12dp gap between the logo and the title text.
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = stringResource(R.string.batch_edit_title))
        }
    }

    /**
     * Unlike the other two icons, this one carries a localized label, so accessibility services
     * announce it.
     */
    val backIconContent: @Composable () -> Unit = {
        Icon(imageVector = c0_2.a(), contentDescription = stringResource(R.string.back))
    }

    val alternateIconContent: @Composable () -> Unit = {
        Icon(imageVector = g0_2.a(), contentDescription = null)
    }
}
