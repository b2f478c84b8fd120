/*
 * Click action that calls delegate first and then applies one editor choice picked by mode: label
 * position for 0, font weight for 1, and aspect ratio for any other mode. The option field is cast
 * to the enum the mode expects. Target is the view model for modes 0 and 1 but a callback for the
 * aspect-ratio case.
 */
package app.editor

import app.effects.AspectRatio
import app.effects.EditorViewModel
import app.labels.FontWeight
import app.logging.LogHolder
import com.daldelin.storage.preferences.models.LabelPosition

class EditorStateAction private constructor(
    val mode: Int,
    val delegate: () -> Unit,
    val target: Any,
    val option: Enum<*>
) : () -> Unit {

    /**
     * Always mode 2; the view model argument is discarded.
     */
    constructor(
        delegate: () -> Unit,
        target: (AspectRatio) -> Unit,
        option: AspectRatio,
        @Suppress("UNUSED_PARAMETER") unused: EditorViewModel
    ) : this(2, delegate, target, option)

    /**
     * Only modes 0 and 1 fit this constructor, since any other mode casts the view model to a
     * function and throws.
     */
    constructor(
        delegate: () -> Unit,
        target: EditorViewModel,
        option: Enum<*>,
        mode: Int
    ) : this(mode, delegate, target, option)

    override fun invoke() {
        when (mode) {
            0 -> {
                delegate()
                val vm = target as EditorViewModel
                val newPos = option as LabelPosition
                val activeName = vm.activeLabelName
                if (activeName != null) {
                    // If no label has the active id, the action stops here with delegate already
                    // called and nothing changed.
                    val l = vm.textLabels.firstOrNull { it.id == activeName } ?: return
                    // History is pushed before the change so the prior position can be restored.
                    vm.pushHistory()
                    val newRect = vm.computeLabelRect(
                        l.faceRect, newPos,
                        l.widthFraction, l.fontScale, l.distanceFraction
                    )
                    // Only the label with the active id is replaced, and list order stays the
                    // same.
                    vm.textLabels = vm.textLabels.map {
                        if (it.id == activeName) it.copy(position = newPos, labelRect = newRect) else it
                    }
                    val tree = LogHolder.tree
                    newPos.toString()
                    tree.log()
                } else {
                    // With no active label, the default style changes and the preview is refreshed
                    // instead.
                    vm.labelStyle = vm.labelStyle.copy(position = newPos)
                    vm.refreshLabelPreview()
                }
            }
            1 -> {
                delegate()
                val vm = target as EditorViewModel
                val newWeight = option as FontWeight
                val activeName = vm.activeLabelName
                if (activeName != null) {
                    vm.setLabelWeight(activeName, newWeight)
                } else {
                    // With no active label, the last label becomes active and gets the weight;
                    // with no labels at all only the default weight changes.
                    val last = vm.textLabels.lastOrNull()
                    if (last != null) {
                        vm.activeLabelName = last.id
                        vm.setLabelWeight(last.id, newWeight)
                    } else {
                        vm.labelWeight = newWeight
                    }
                }
            }
            else -> {
                delegate()
                @Suppress("UNCHECKED_CAST")
                val vm = target as (AspectRatio) -> Unit
                val ratio = option as AspectRatio
                vm(ratio)
                val tree = LogHolder.tree
                ratio.toString()
                tree.log()
            }
        }
    }
}
