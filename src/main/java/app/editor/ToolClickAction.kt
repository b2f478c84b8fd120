package app.editor

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.effects.EditorViewModel
import app.effects.EffectType

/**
 * A face tool button's click (ToolItemContent): kind 0 puts the current effect on every found face,
 * kind 1 turns custom-area drawing on, or back to the tool used before it. Both are premium: a
 * locked user gets the tool's premium sheet instead.
 */
class ToolClickAction(
    @JvmField val onToggle: () -> Unit,
    @JvmField val isPremium: Boolean,
    @JvmField val editor: EditorViewModel,
    @JvmField val showSheet: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onToggle()
        when {
            !isPremium -> showSheet.value = true
            kind == 0 -> editor.applyToAllFaces()
            editor.selectionMode == EffectType.CUSTOM_AREA -> editor.selectTool(editor.previousTool)
            else -> editor.selectTool(EffectType.CUSTOM_AREA)
        }
    }
}

/** The drag handles of the face tools' premium sheets. */
@OptIn(ExperimentalMaterial3Api::class)
object ToolSheetDefaults {
    val dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
    val areaDragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
}
