/*
 * Renders the entry point to the color picker: a circle filled with the given color whose tap only
 * sets the shared flag to true. Opening and closing the picker is left to whatever reads that
 * flag, because this item never sets it back to false. The caller passes the fill, border and icon
 * colors separately.
 */
package app.batch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Colorize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R

// Round button in the current color that opens the color picker.
@Composable
fun PickColorItem(
    backgroundColor: Color,
    borderColor: Color,
    pickerState: MutableState<Boolean>,
    contentColor: Color,
) {
    // This is the same 40dp circle as a swatch, but its border is always 3dp, the width that
    // PhotoItem gives only to a selected swatch.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(backgroundColor)
            .border(3.dp, borderColor, CircleShape)
            .clickable { pickerState.value = true },
        contentAlignment = Alignment.Center
    ) {
        // The icon tint is passed in apart from the fill, so the caller must choose a color that
        // contrasts with the fill. The content description is loaded from a string resource.
        Icon(
            imageVector = Icons.Filled.Colorize,
            contentDescription = stringResource(R.string.pick_color),
            tint = contentColor
        )
    }
}
