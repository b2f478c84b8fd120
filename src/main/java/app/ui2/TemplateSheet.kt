package app.ui2

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
        // Rows apply (onSelect) or delete a template by its Long id; the selected template's button
        // saves the current label into it; the empty sheet offers to save the current label.
        LabelTemplatesSheet(
            templates = templates,
            emptyContent = onSaveCurrentAsTemplate,
            selectedId = selectedId,
            onSelect = onUpdateFromCurrent,
            onEdit = onSelect,
            onDelete = onDelete,
        ).invoke(a0.y_2.wrap(this), w0.o_2.wrap(currentComposer), 0)
    }
}
