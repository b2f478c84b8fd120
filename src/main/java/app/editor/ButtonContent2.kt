package app.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Row content of a Button (kind 0) or an OutlinedButton (any other kind):
// the given content, a 6 dp gap, then the label.
class ButtonContent2(
    private val content: @Composable () -> Unit,
    private val label: String,
    private val kind: Int
) {
    @Composable
    fun invoke(scope: RowScope) {
        // Both branches emit the same content, 6 dp gap and label, so kind does not change what
        // this row shows.
        if (kind == 0) {
            content()
            Spacer(Modifier.width(6.dp))
            Text(label)
        } else {
            content()
            Spacer(Modifier.width(6.dp))
            Text(label)
        }
    }
}
