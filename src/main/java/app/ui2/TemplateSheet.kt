package app.ui2

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.editor.LabelTemplatesSheet
import com.daldelin.storage.preferences.models.LabelTemplate

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun   TemplateSheet(
    visible: Boolean,
    sheetState: SheetState,
    templates: List<LabelTemplate>,
    selectedId: Long?,
    onDismiss: () -> Unit,
    onSelect: (Long) -> Unit,
    onDelete: (Long) -> Unit,
    onUpdateFromCurrent: () -> Unit,
    onSaveCurrentAsTemplate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is composed while hidden; the sheet appears only when visible is true.
    if (!visible) return

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // Callbacks are forwarded unchanged, with templates identified by their Long id.
        LabelTemplatesSheet(
            templates = templates,
            selectedId = selectedId,
            onSelect = onSelect,
            onDelete = onDelete,
            onUpdateFromCurrent = onUpdateFromCurrent,
            onSaveCurrentAsTemplate = onSaveCurrentAsTemplate,
        )
    }
}
