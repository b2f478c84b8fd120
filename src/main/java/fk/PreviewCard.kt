/*
 * Draws a preview card, picture on top and caption below, inside a composer handed in by the
 * caller.
 */
package fk

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import wf.PreviewItem

/** A card with a preview picture and its caption (compiled form: explicit composer and changed mask). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object PreviewCard {
    @JvmStatic
    fun Content(item: PreviewItem, modifier: i1.r_2?, composer: Any?, changed: Int) {
        // The changed mask is not passed on; the body lambda is invoked with 0.
        val body: @Composable () -> Unit = {
            Card(modifier = i1.r_2.unwrap(modifier)) {
                Column {
                    // A null bitmap leaves only the caption. Otherwise the picture fills the
                    // card's width and is cropped rather than stretched to fit.
                    item.bitmap?.let {
                        Image(it.asImageBitmap(), null, Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
                    }
                    // The caption always shows, padded 8 dp, in the theme's small body style.
                    Text(item.label, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(8.dp))
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}
