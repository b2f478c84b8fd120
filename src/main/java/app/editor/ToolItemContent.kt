/*
 * Draws one editor tool control in Compose, chosen by kind: one of two 40 dp tool buttons that can
 * open a premium bottom sheet, or a full-width horizontal row of effect choices. Each button
 * variant keeps a remembered showSheet flag and passes it to its click action, its sheet's dismiss
 * action and its sheet content, so opening and closing the sheet all go through that one state.
 * Button colors follow isSelected, and unselected buttons use the tertiary container color. The
 * row variant builds an effect selection handler, remembered on its inputs, and passes it as the
 * row's content.
 */
package app.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.effects.EditorViewModel
import app.effects.SelectionMode
import app.effects.ui.EffectSelectionHandler
import app.ui.home.MainViewModel

/**
 * Content of a tool button (kinds 0 and 1) or of the animated tool row (kind 2).
 */
class ToolItemContent(
    private val onToggle: () -> Unit,
    private val isSelected: Boolean,
    private val editor: EditorViewModel,
    private val mainViewModel: MainViewModel,
    private val kind: Int
) {

    /**
     * Fixes kind to 2, which selects the row variant, and takes the view models in the order the
     * row handler expects.
     */
    constructor(
        onToggle: () -> Unit,
        mainViewModel: MainViewModel,
        editor: EditorViewModel,
        isSelected: Boolean
    ) : this(onToggle, isSelected, editor, mainViewModel, 2)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val showSheet = remember { mutableStateOf(false) }
                val sheetState = rememberModalBottomSheetState()
                // Keyed on the toggle, the selection and the editor, so a new click action is
                // built when any of them changes. The sheet flag stays the same remembered state.
                val onClick = remember(onToggle, isSelected, editor) {
                    ToolClickAction(onToggle, isSelected, editor, showSheet, 0)
                }
                val colors = if (isSelected) {
                    ButtonDefaults.buttonColors()
                } else {
                    ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary)
                }
                Button(onClick = onClick, modifier = Modifier.height(40.dp), colors = colors) {
                    ButtonContent(isSelected, 0).invoke(this, w0.o_2.wrap(currentComposer), 0)
                }
                // The sheet is in composition only while the flag is true. Its dismiss request
                // calls a StateAction built on that same flag.
                if (showSheet.value) {
                    val onDismiss = remember { StateAction(showSheet, 2) }
                    ModalBottomSheet(
                        onDismissRequest = onDismiss,
                        sheetState = sheetState,
                        dragHandle = ToolSheetDefaults.dragHandle
                    ) {
                        // Content variant 1 receives this button's flag wrapped, which ties it to
                        // the same sheet state.
                        PremiumSheetContent(1, mainViewModel, w0.StateRef.wrap(showSheet)).invoke(this, w0.o_2.wrap(currentComposer), 0)
                    }
                }
            }

            1 -> {
                val showSheet = remember { mutableStateOf(false) }
                val sheetState = rememberModalBottomSheetState()
                val onClick = remember(onToggle, isSelected, editor) {
                    ToolClickAction(onToggle, isSelected, editor, showSheet, 1)
                }
                val colors = if (isSelected) {
                    // A selected area tool takes the secondary container color when the editor is
                    // in custom-area mode, and the default button colors otherwise.
                    if (editor.selectionMode == SelectionMode.CUSTOM_AREA) {
                        ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
                    } else {
                        ButtonDefaults.buttonColors()
                    }
                } else {
                    ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary)
                }
                Button(onClick = onClick, modifier = Modifier.height(40.dp), colors = colors) {
                    ButtonContent(isSelected, 1).invoke(this, w0.o_2.wrap(currentComposer), 0)
                }
                if (showSheet.value) {
                    val onDismiss = remember { StateAction(showSheet, 3) }
                    ModalBottomSheet(
                        onDismissRequest = onDismiss,
                        sheetState = sheetState,
                        dragHandle = ToolSheetDefaults.areaDragHandle
                    ) {
                        // Follows the same sheet pattern as kind 0, but with content variant 2,
                        // dismiss variant 3 and the area drag handle.
                        PremiumSheetContent(2, mainViewModel, w0.StateRef.wrap(showSheet)).invoke(this, w0.o_2.wrap(currentComposer), 0)
                    }
                }
            }

            else -> {
                // Remembered on all four inputs, so the handler is rebuilt only when one of them
                // changes.
                val content = remember(onToggle, editor, isSelected, mainViewModel) {
                    EffectSelectionHandler(onToggle, mainViewModel, editor, isSelected)
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = c0.i_2.content(content)
                )
            }
        }
    }
}
