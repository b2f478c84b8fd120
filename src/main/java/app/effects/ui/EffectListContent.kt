/*
 * Supplies per-item bodies for list UI, chosen by kind, with the data, selection state and
 * callbacks passed in as the untyped fields items, state and stateHolder. Kind 0 draws one effect
 * option button per index, and the last branch draws one batch review photo row. Kind 1 resolves
 * an entry and draws it through cc.d9_2.a. The two indexed branches fold the changed flags into
 * dirty bits, build click callbacks only when their inputs change, and pass them to the drawing
 * calls.
 */
package app.effects.ui

import app.batch.BatchReviewPhoto
import app.batch.BatchUiState
import app.batch.PhotoPrepViewModel
import callbacks.PhotoClickHandler
import components.PhotoEffectChangeHandler
import kotlin.jvm.internal.Lambda
import app.ui.batch.photoRow

class EffectListContent(
    @JvmField val items: Any?,
    @JvmField val state: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?) {
        // Each L() result is compared by identity with this object, and a match forces a new
        // callback to be built.
        val empty = w0.k_2.a
        when (kind) {
            0 -> {
                val itemScope = o1 as c0.c_2
                val index = (o2 as Number).toInt()
                val composer = o3 as w0.l_2
                val changed = (o4 as Number).toInt()
                val onEffectSelected = stateHolder as Function1<String, Unit>
                // When bits 6 of changed are clear, dirty gains 4 or 2 from g(itemScope). When
                // bits 48 are clear, it gains 32 or 16 from e(index). For changed = 128 with both
                // checks false, dirty = 128 + 2 + 16 = 146, so shouldCompose is false. With
                // changed = 0 and g true, dirty = 20 and shouldCompose is true.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as w0.o_2).g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if ((composer as w0.o_2).e(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 147) != 146
                val composerImpl = composer as w0.o_2
                if (composerImpl.O(dirty and 1, shouldCompose)) {
                    // The index must lie within items. Selection compares the option id with
                    // state, a nullable String, so a null state selects no option.
                    val option = (items as List<*>)[index] as LayerEffectOption
                    composerImpl.X(57489032)
                    val matches = option.id == (state as String?)
                    val label = e1.k_2.d(1014719270, EffectOptionLabel(option, matches), composerImpl)
                    val modifier = i1.o_2.w
                    // The selected option uses r0.r_2.b with field f of the k(r0.b1_2.a) result,
                    // plus variant 0 of EffectOptionClick and ButtonContent. Other options use
                    // r0.r_2.j with variant 1. Both pass 36 to c_2.e.
                    if (matches) {
                        composerImpl.X(58239014)
                        composerImpl.X(-1937782530)
                        // The L() value is reused unless g reports a change for the callback or
                        // the option, or it is the w0.k_2.a object. In those cases a new
                        // EffectOptionClick is built and passed to i0.
                        val invalid = composerImpl.g(onEffectSelected) or composerImpl.g(option)
                        var onClick = composerImpl.L()
                        if (invalid || onClick === empty) {
                            onClick = EffectOptionClick(onEffectSelected, option, 0)
                            composerImpl.i0(onClick)
                        }
                        val onClickAction = onClick as Function0<Unit>
                        composerImpl.p(false)
                        val heightModifier = androidx.compose.foundation.layout.c_2.e(modifier, 36f)
                        val contentPadding = r0.x_2.a
                        r0.r_2.b(
                            onClickAction,
                            heightModifier,
                            false,
                            null,
                            r0.x_2.a((composerImpl.k(r0.b1_2.a) as r0.a1_2).f, 0L, 0L, composerImpl, 14),
                            null,
                            null,
                            null,
                            e1.k_2.d(-72799332, ButtonContent(label, 0), composerImpl),
                            composerImpl,
                            805306416,
                            492,
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(58616284)
                        composerImpl.X(-1937769954)
                        val invalid = composerImpl.g(onEffectSelected) or composerImpl.g(option)
                        var onClick = composerImpl.L()
                        if (invalid || onClick === empty) {
                            onClick = EffectOptionClick(onEffectSelected, option, 1)
                            composerImpl.i0(onClick)
                        }
                        val onClickAction = onClick as Function0<Unit>
                        composerImpl.p(false)
                        r0.r_2.j(
                            onClickAction,
                            androidx.compose.foundation.layout.c_2.e(modifier, 36f),
                            false,
                            null,
                            null,
                            null,
                            null,
                            e1.k_2.d(986065521, ButtonContent(label, 1), composerImpl),
                            composerImpl,
                            805306416,
                            508,
                        )
                        composerImpl.p(false)
                    }
                    // Each path here makes three X calls and three p(false) calls in reverse
                    // nesting, so their counts must stay equal when editing.
                    composerImpl.p(false)
                } else {
                    composerImpl.R()
                }
            }
            1 -> {
                val scope = o1 as s.h_2
                var entry = o2 as k7.l_2?
                val composer = o3 as w0.l_2
                // While state is false, the entry is replaced by the last equal element of the
                // stateHolder list, searched backwards. For [a, b, a2] with a2 equal to a, a2 is
                // used. With no equal element the entry becomes null and nothing is drawn. While
                // state is true, the given entry is used as is.
                if (!((state as w0.v0_2).value as Boolean)) {
                    // Take the last entry in the list that equals the given one
                    val entries = (stateHolder as w0.g2_2).value as List<*>
                    val iterator = entries.listIterator(entries.size)
                    var match: Any? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == candidate as k7.l_2?) {
                            match = candidate
                            break
                        }
                    }
                    entry = match as k7.l_2?
                }
                if (entry != null) {
                    cc.d9_2.a(
                        entry,
                        items as f1.c_2,
                        e1.k_2.d(-1263531443, d0.r_2(entry, 13, scope), composer),
                        composer,
                        384,
                    )
                }
            }
            else -> {
                val itemScope = o1 as c0.c_2
                val index = (o2 as Number).toInt()
                val composer = o3 as w0.l_2
                val changed = (o4 as Number).toInt()
                val viewModel = state as PhotoPrepViewModel
                var dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as w0.o_2).g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 48) == 0) {
                    dirty = dirty or (if ((composer as w0.o_2).e(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 147) != 146
                val composerImpl = composer as w0.o_2
                if (composerImpl.O(dirty and 1, shouldCompose)) {
                    val photo = (items as List<*>)[index] as BatchReviewPhoto
                    composerImpl.X(683870026)
                    // The selected effect is read from the BatchUiState in stateHolder each time
                    // this branch runs.
                    val selectedEffect = ((stateHolder as w0.v0_2).value as BatchUiState).effect
                    composerImpl.X(1823179725)
                    // Both handlers are rebuilt only when i reports a change for viewModel or
                    // photo, or when the L() value is w0.k_2.a. Otherwise the L() values are
                    // reused.
                    val selectInvalid = composerImpl.i(viewModel) or composerImpl.i(photo)
                    var onSelect = composerImpl.L()
                    if (selectInvalid || onSelect === empty) {
                        onSelect = PhotoClickHandler(viewModel, 3, photo)
                        composerImpl.i0(onSelect)
                    }
                    val onSelectAction = onSelect as Function1<Any?, Unit>
                    composerImpl.p(false)
                    composerImpl.X(1823183001)
                    val changeInvalid = composerImpl.i(viewModel) or composerImpl.i(photo)
                    var onChange = composerImpl.L()
                    if (changeInvalid || onChange === empty) {
                        onChange = PhotoEffectChangeHandler(viewModel, 15, photo)
                        composerImpl.i0(onChange)
                    }
                    val onChangeAction = onChange as Function2<Any?, Any?, Unit>
                    composerImpl.p(false)
                    photoRow(photo, selectedEffect, onSelectAction, onChangeAction, composerImpl, 8)
                    composerImpl.p(false)
                } else {
                    composerImpl.R()
                }
            }
        }
    }
}
