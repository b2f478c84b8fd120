package app.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R
import model.SheetModel

/** The settings item's button: while locked it runs close, otherwise it opens the item's sheet. */
class ItemClickAction(
    @JvmField val close: () -> Unit,
    @JvmField val locked: Boolean,
    @JvmField val settingsState: MutableState<*>,
    @JvmField val showSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (locked) close() else showSheet.value = true
    }
}

/** Closes what the state shows (kind 1: the item's sheet; 2 and 3: the face tools' premium sheets). */
class StateAction(@JvmField val state: MutableState<Boolean>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/** Content lambdas of VideoSettingsContent that capture nothing. */
object VideoSettingsSingletons {
    /** The item button's label. */
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.video_settings_effect_label)) }

    /** The sheet's drag handle. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    val dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
}

/** The item's sheet: its title and body, and a button that closes it. */
@Composable
fun ItemSheetContent(item: SheetModel, showSheet: MutableState<Boolean>) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(item.title, style = MaterialTheme.typography.titleMedium)
        Text(item.body, style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { showSheet.value = false }) { Text(stringResource(R.string.ok)) }
    }
}
