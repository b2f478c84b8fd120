/*
 * Packs many two-argument callbacks into one class. Each instance stores a kind and up to two
 * captured values, and invoke casts those values back to the types its kind expects before calling
 * the matching composable or action. Most kinds treat the first argument as the composer and
 * ignore the second. Kind 4 reads an Activity and a Product from the two arguments, and kind 10
 * reads a pointer change from the first. The casts are not checked against the kind, so values of
 * the wrong types fail with a ClassCastException only when invoke runs.
 */
package app.editor

import android.app.Activity

import androidx.lifecycle.viewModelScope
import app.ui2.ActionPanel
import app.ui2.LabeledAction
import app.core.ContentContainer
import com.daldelin.storage.preferences.models.OutputFormat
import app.ui.batch.ColorPickerInput
import app.ui.batch.EditorPreview
import app.ui.batch.OptionList
import app.video.SectionPanel
import fk.PreviewCard
import hf.Product
import ig.PurchaseState
import app.billing.StoreViewModel
import video.processing.SectionState
import app.crop.EditorState
import r0.i5_2
import r0.n5_2
import r0.s7_2
import ui.Components
import app.batch.OptionGroup
import wf.PreviewItem

/**
 * Two-argument callback that dispatches on [kind] to the composable or action it captured.
 */
class ComposeActionAdapter : si.e_2 {
    @JvmField val kind: Int
    @JvmField val captured0: Any?
    @JvmField val captured1: Any?

    constructor(arity: Int, kind: Int, captured0: Any?, captured1: Any?) {
        this.kind = kind
        this.captured0 = captured0
        this.captured1 = captured1
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        val kind = this.kind
        val unit = fi.a0_2.a
        val captured1 = this.captured1
        val captured0 = this.captured0
        // Kinds 0 through 13 each have a branch; any other value, including a negative one, falls
        // to the output format picker branch.
        when (kind) {
            0 -> {
                val label = captured0 as String
                val onClick = captured1 as si.a_2
                val composer = o as w0.l_2
                // Every composer branch passes w0.b_2.C with a number: 1 for most branches, 49 for
                // ContentContainer and 65 for EditorPreview.
                LabeledAction.Content(label, onClick, composer, w0.b_2.C(1))
            }
            1 -> {
                val onClick = captured1 as si.a_2
                val onValue = captured0 as si.c_2
                val composer = o as w0.l_2
                ActionPanel.Content(onClick, onValue, composer, w0.b_2.C(1))
            }
            2 -> {
                val state = captured0 as SectionState
                val onChange = captured1 as si.c_2
                val composer = o as w0.l_2
                SectionPanel.Content(state, onChange, composer, w0.b_2.C(1))
            }
            3 -> {
                val modifier = captured0 as i1.r_2
                val content = captured1 as e1.e_2
                val composer = o as w0.l_2
                ContentContainer.Content(modifier, content, composer, w0.b_2.C(49))
            }
            4 -> {
                val onProductSelected = captured0 as si.c_2
                val viewModel = captured1 as StoreViewModel
                val activity = o as Activity
                val product = o2 as Product
                // The selected product id is reported before the progress check, so the callback
                // fires even when no new purchase starts.
                onProductSelected.invoke(product.id)
                val uiState = viewModel.uiState
                val scope = viewModel.viewModelScope
                // Start a purchase only when none is in progress.
                if (!(uiState.value as PurchaseState).inProgress) {
                    dj.b0_2.w(scope, null, null, androidx.lifecycle.m0_2(uiState, null, viewModel, activity, product), 3)
                }
            }
            5 -> {
                val modifier = captured0 as i1.r_2
                val state = captured1 as EditorState
                val composer = o as w0.l_2
                EditorPreview.Content(modifier, state, composer, w0.b_2.C(65))
            }
            6 -> {
                val holder = captured0 as r0.m1_2
                val value = captured1 as s8.g_2
                val composer = o as w0.l_2
                holder.a(value, composer, w0.b_2.C(1))
            }
            7 -> {
                val holder = captured0 as r0.n1_2
                val value = captured1 as i5_2
                val composer = o as w0.l_2
                holder.a(value, composer, w0.b_2.C(1))
            }
            8 -> {
                val holder = captured0 as r0.o1_2
                val value = captured1 as n5_2
                val composer = o as w0.l_2
                holder.a(value, composer, w0.b_2.C(1))
            }
            9 -> {
                val holder = captured0 as r0.s1_2
                val value = captured1 as s7_2
                val composer = o as w0.l_2
                holder.a(value, composer, w0.b_2.C(1))
            }
            10 -> {
                val bounds = captured0 as kotlin.jvm.internal.v_2
                r9.b_2.E
                val controller = captured1 as r9.f_2
                // The pointer change is converted through a2.u_2, and its c value through
                // o1.b_2.e, before ColorPickerInput.selectAt receives it with the captured bounds
                // and controller.
                val change = a2.u_2(o as androidx.compose.ui.input.pointer.PointerInputChange)
                ColorPickerInput.selectAt(bounds, controller, o1.b_2.e(change.c))
            }
            11 -> {
                val group = captured0 as OptionGroup
                val onSelect = captured1 as si.c_2
                val composer = o as w0.l_2
                OptionList.Content(group, onSelect, composer, w0.b_2.C(1))
            }
            12 -> {
                val item = captured0 as PreviewItem
                val modifier = captured1 as i1.r_2
                val composer = o as w0.l_2
                PreviewCard.Content(item, modifier, composer, w0.b_2.C(1))
            }
            13 -> {
                val label = captured0 as String
                val value = captured1 as String
                val composer = o as w0.l_2
                Components.InfoRow(label, value, composer, w0.b_2.C(1))
            }
            else -> {
                val format = captured0 as OutputFormat
                val onFormatSelected = captured1 as si.c_2
                val composer = o as w0.l_2
                Components.OutputFormatPicker(format, onFormatSelected, composer, w0.b_2.C(1))
            }
        }
        return unit
    }

    /**
     * Builds a kind 10 instance from the picker bounds and controller, in the field order that
     * branch 10 reads.
     */
    constructor(bounds: kotlin.jvm.internal.v_2, controller: r9.f_2) {
        kind = 10
        r9.b_2.E
        captured0 = bounds
        captured1 = controller
    }

    /**
     * onClick goes to captured1 and onValue to captured0, the reverse of the parameter order,
     * which matches the casts in branch 1.
     */
    constructor(onClick: si.a_2, onValue: si.c_2, arity: Int) {
        kind = 1
        captured1 = onClick
        captured0 = onValue
    }

    /**
     * Builds a kind 4 instance, the only kind whose invoke arguments are an Activity and a Product
     * instead of a composer.
     */
    constructor(onProductSelected: si.c_2, viewModel: StoreViewModel) {
        kind = 4
        captured0 = onProductSelected
        captured1 = viewModel
    }
}
