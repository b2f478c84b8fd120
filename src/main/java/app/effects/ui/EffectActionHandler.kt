/*
 * Turns one callback value into an editor action chosen by kind: a toggle, face tag application,
 * label creation or editing from confirmed text, template lookup, a text update, reward handling,
 * or logging a failed unlock. Every branch works on the shared EditorViewModel, and several hand a
 * task object with viewModelScope to dj.b0_2.w. The expected type of value depends on kind, so a
 * mismatched value throws ClassCastException.
 */
package app.effects.ui

import actions.TemplateApplyTask
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.daldelin.storage.preferences.models.LabelTemplate
import app.effects.EditorViewModel
import app.effects.RewardCoroutine
import java.util.ArrayList
import java.util.UUID
import app.labels.TextLabel
import tasks.ToggleTask

class EffectActionHandler(
    @JvmField val viewModel: EditorViewModel,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 run identical code, and the task receives the inverse of the
                // incoming flag, so true becomes false.
                val enabled = value as Boolean
                dj.b0_2.w(viewModel.viewModelScope, null, null, ToggleTask(viewModel, !enabled, null, 1), 3)
            }
            1 -> {
                val enabled = value as Boolean
                dj.b0_2.w(viewModel.viewModelScope, null, null, ToggleTask(viewModel, !enabled, null, 1), 3)
            }
            2 -> {
                val label = value as TextLabel
                viewModel.applyFaceTag(label.faceRect, label.id)
            }
            3 -> {
                val confirmedText = value as String
                // Nothing happens unless a face tag is being edited. The state is cleared to null
                // only at the end, after the label is stored and selected.
                val editorState = viewModel.activeFaceTagState
                val editing = editorState.value
                if (editing != null) {
                    // The id is read from the snapshot taken before dismissLabelDialog runs, and
                    // null here means a new label.
                    val existingId = editing.existingLabelId
                    viewModel.dismissLabelDialog()
                    // Editing keeps the label's id, a new label gets a fresh one
                    val labelId = existingId ?: UUID.randomUUID().toString()
                    // The current style colour is kept when a label name is active, an existing
                    // label is edited, or labels already exist. Only the first new label falls
                    // back to the fixed p1.p_2.g colour.
                    val color = if (viewModel.activeLabelName != null || existingId != null || !viewModel.textLabels.isEmpty()) {
                        viewModel.labelStyle.color
                    } else {
                        androidx.compose.ui.graphics.Color(p1.p_2.g.toULong())
                    }
                    val bounds = viewModel.computeLabelRect(
                        editing.faceRect,
                        viewModel.labelStyle.position,
                        viewModel.labelStyle.widthFraction,
                        viewModel.labelStyle.fontScale,
                        viewModel.labelStyle.distanceFraction,
                    )
                    val label = TextLabel(
                        labelId,
                        editing.faceRect,
                        confirmedText,
                        color,
                        viewModel.labelTextColor,
                        viewModel.labelWeight,
                        viewModel.labelItalic,
                        viewModel.labelStyle.position,
                        viewModel.labelStyle.widthFraction,
                        viewModel.labelStyle.fontScale,
                        bounds,
                        viewModel.labelStyle.distanceFraction,
                    )
                    // Any label with the same id is dropped before appending, so an edit replaces
                    // the label and moves it to the end. For example, ids [a, b] with a edited
                    // become [b, a'].
                    val others = ArrayList<TextLabel>()
                    for (item in viewModel.textLabels) {
                        if (item.id != labelId) {
                            others.add(item)
                        }
                    }
                    viewModel.textLabels = others + label
                    // The first label added makes its colour the style default and refreshes the
                    // preview, so later labels take that colour from labelStyle.
                    if (existingId == null && viewModel.textLabels.size == 1) {
                        viewModel.labelStyle = viewModel.labelStyle.copy(color = color)
                        viewModel.refreshLabelPreview()
                    }
                    viewModel.selectLabel(labelId)
                    editorState.value = null
                }
            }
            4 -> {
                val templateText = value as String
                var template: LabelTemplate? = null
                // The template text match ignores case, the first match wins, and no match does
                // nothing.
                for (candidate in viewModel.labelTemplates) {
                    if (candidate.text.equals(templateText, true)) {
                        template = candidate
                        break
                    }
                }
                if (template != null) {
                    val id = template.id
                    dj.b0_2.w(viewModel.viewModelScope, null, null, TemplateApplyTask(viewModel, id, null, 5), 3)
                }
            }
            5 -> {
                val newText = value as String
                viewModel.updateLabelText(newText)
            }
            6 -> dj.b0_2.w(viewModel.viewModelScope, null, null, RewardCoroutine(viewModel, null, 2), 3)
            else -> {
                // Logs image_unlock_failed with reason load_failed and the error message, or
                // unknown when the message is null. It then hands RewardCoroutine with 3 to
                // dj.b0_2.w and updates unlockState with true.
                val error = value as Throwable
                ic.y_2.n(arrayOf<Any?>())
                val analytics = viewModel.analyticsManager
                val bundle = Bundle()
                bundle.putString("reason", "load_failed")
                val message = error.message
                bundle.putString("error", message ?: "unknown")
                analytics.logEvent("image_unlock_failed", bundle)
                dj.b0_2.w(viewModel.viewModelScope, null, null, RewardCoroutine(viewModel, null, 3), 3)
                viewModel.unlockState.update(true)
            }
        }
    }

}
