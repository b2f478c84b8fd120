/*
 * Maps a fixed selector to one editor command and runs it when invoked with no arguments, so one
 * class can back many click handlers. Every branch calls beforeAction first and then reads or
 * changes state on the EditorViewModel: tool and shape choice, label edits, clearing drawings, the
 * compare toggle, apply, and undo/redo. Undo and redo move EditingStateSnapshot objects between
 * the view model's undoStack and redoStack, each capped at maxHistorySize, and restore the popped
 * snapshot field by field.
 */
package app.editor

import androidx.lifecycle.viewModelScope
import app.effects.EditingStateSnapshot
import app.effects.EditorViewModel
import app.effects.ProcessingMode
import app.tools.EditingTool
import com.daldelin.storage.preferences.models.EffectShape
import kotlinx.coroutines.launch

/**
 * The selector is fixed at construction; values 0 to 17 each have a branch, while 18 and any other
 * value, including negatives, set the processing mode and mark the editor as edited.
 */
class EditorClickAction(
    val beforeAction: () -> Unit,
    val editor: EditorViewModel,
    val selector: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                beforeAction()
                val editor = editor
                // Nothing happens, and no undo entry is recorded, when there are no finished paths
                // and no path in progress.
                if (editor.drawPaths.isNotEmpty() || editor.activePath.value != null) {
                    // The undo state is saved before clearing so that selector 16 can restore the
                    // cleared drawing.
                    editor.saveUndoState()
                    editor.cancelActivePath()
                    editor.setDrawPaths(emptyList())
                    ic.y_2.j()
                }
            }
            1 -> {
                beforeAction()
                val editor = editor
                // The selected template id is read inside the predicate; with no selection
                // firstOrNull finds nothing and the label text stays unchanged.
                val template = editor.labelTemplates.firstOrNull {
                    val selectedId = editor.selectedTemplateId
                    selectedId != null && it.id == selectedId
                }
                if (template != null) {
                    editor.setLabelText(template.text)
                }
            }
            2 -> {
                beforeAction()
                val editor = editor
                // Switches back to whichever effect tool the view model holds as lastEffectTool.
                editor.selectTool(editor.lastEffectTool)
            }
            3 -> {
                beforeAction()
                editor.selectTool(EditingTool.ERASER)
            }
            4 -> {
                beforeAction()
                editor.selectTool(EditingTool.MOVE_ZOOM)
            }
            5 -> {
                beforeAction()
                editor.setActiveSheet(null)
            }
            6 -> {
                beforeAction()
                val editor = editor
                // Flips the current flag: if isCompareMode reads true, false is written, and vice
                // versa.
                val compare = !editor.isCompareMode
                editor.compareMode.value = compare
                ic.y_2.j()
            }
            7 -> {
                beforeAction()
                editor.applyChanges()
            }
            8 -> {
                beforeAction()
                editor.applyChanges()
            }
            9 -> {
                beforeAction()
                editor.setEffectShape(EffectShape.RECTANGLE)
            }
            10 -> {
                beforeAction()
                editor.setEffectShape(EffectShape.OVAL)
            }
            11 -> {
                beforeAction()
                editor.setEffectShape(EffectShape.EYES_RECTANGLE)
            }
            12 -> {
                beforeAction()
                val editor = editor
                val label = editor.textLabels.firstOrNull { it.id == editor.selectedLabelId }
                if (label != null) {
                    editor.editLabel(label.text, label.id)
                }
            }
            13 -> {
                beforeAction()
                val editor = editor
                val selectedId = editor.selectedLabelId
                if (selectedId != null) {
                    // Saved before filtering so that deleting the label can be undone.
                    editor.saveUndoState()
                    val remaining = editor.textLabels.filter { it.id != selectedId }
                    editor.setTextLabels(remaining)
                    // The selection is read again after setTextLabels, so selectLabel(null) runs
                    // only if it still names the removed label.
                    if (editor.selectedLabelId == selectedId) {
                        editor.selectLabel(null)
                    }
                    ic.y_2.j()
                }
                // The label menu target is cleared whether or not a label was deleted.
                editor.setLabelMenuTarget(null)
            }
            14 -> {
                beforeAction()
                editor.setLabelMenuTarget(null)
            }
            15 -> {
                beforeAction()
                editor.processingMode.value = ProcessingMode.MODE
                editor.hasEdited.value = true
            }
            16 -> {
                beforeAction()
                val editor = editor
                val redoStack = editor.redoStack
                val undoStack = editor.undoStack
                // Undo: the current state goes to the redo stack, the last snapshot is restored.
                if (undoStack.isNotEmpty()) {
                    // Pops the newest snapshot; with an empty undo stack the whole step does
                    // nothing.
                    val snapshot = undoStack.removeAt(undoStack.lastIndex)
                    // The state before undoing is captured so that selector 17 can return to it.
                    redoStack.add(
                        EditingStateSnapshot(
                            editor.coverRegions,
                            editor.eraseStrokes,
                            editor.blurRegions,
                            editor.pixelateRegions,
                            editor.manualRegions,
                            editor.canvasTransform,
                            editor.effectSettings,
                            editor.drawPaths,
                            editor.textLabels
                        )
                    )
                    // Only the oldest entry is dropped, one per push: with maxHistorySize 3 and
                    // three entries, the next push makes size 4 and removeAt(0) brings it back to
                    // 3.
                    if (redoStack.size > editor.maxHistorySize) {
                        redoStack.removeAt(0)
                    }
                    ic.y_2.j()
                    // Region, stroke, transform and settings states are written directly, while
                    // paths and labels go through their setters, so every field of the snapshot is
                    // restored.
                    editor.blurRegionsState.value = snapshot.blurRegions
                    editor.pixelateRegionsState.value = snapshot.pixelateRegions
                    editor.coverRegionsState.value = snapshot.coverRegions
                    editor.eraseStrokesState.value = snapshot.eraseStrokes
                    editor.manualRegionsState.value = snapshot.manualRegions
                    editor.setDrawPaths(snapshot.drawPaths)
                    editor.setTextLabels(snapshot.textLabels)
                    editor.canvasTransformState.value = snapshot.canvasTransform
                    editor.effectSettingsState.value = snapshot.effectSettings
                    ic.y_2.j()
                    // onUndoApplied runs in a coroutine launched after all fields are assigned, so
                    // it sees the restored state.
                    editor.viewModelScope.launch {
                        editor.onUndoApplied()
                    }
                }
            }
            17 -> {
                beforeAction()
                val editor = editor
                val undoStack = editor.undoStack
                val redoStack = editor.redoStack
                // Redo: the current state goes to the undo stack, the last redo snapshot is restored.
                if (redoStack.isNotEmpty()) {
                    // Mirrors selector 16 with the stacks swapped: the current state is pushed to
                    // the undo stack, trimmed the same way, and the popped redo snapshot is
                    // restored.
                    val snapshot = redoStack.removeAt(redoStack.lastIndex)
                    undoStack.add(
                        EditingStateSnapshot(
                            editor.coverRegions,
                            editor.eraseStrokes,
                            editor.blurRegions,
                            editor.pixelateRegions,
                            editor.manualRegions,
                            editor.canvasTransform,
                            editor.effectSettings,
                            editor.drawPaths,
                            editor.textLabels
                        )
                    )
                    if (undoStack.size > editor.maxHistorySize) {
                        undoStack.removeAt(0)
                    }
                    ic.y_2.j()
                    editor.blurRegionsState.value = snapshot.blurRegions
                    editor.pixelateRegionsState.value = snapshot.pixelateRegions
                    editor.coverRegionsState.value = snapshot.coverRegions
                    editor.eraseStrokesState.value = snapshot.eraseStrokes
                    editor.manualRegionsState.value = snapshot.manualRegions
                    editor.setDrawPaths(snapshot.drawPaths)
                    editor.setTextLabels(snapshot.textLabels)
                    editor.canvasTransformState.value = snapshot.canvasTransform
                    editor.effectSettingsState.value = snapshot.effectSettings
                    ic.y_2.j()
                    editor.viewModelScope.launch {
                        editor.onRedoApplied()
                    }
                }
            }
            18 -> {
                beforeAction()
                editor.processingMode.value = ProcessingMode.MODE
                editor.hasEdited.value = true
            }
            else -> {
                beforeAction()
                editor.processingMode.value = ProcessingMode.MODE
                editor.hasEdited.value = true
            }
        }
        // The result is Unit whichever branch ran.
        return Unit
    }
}
