/*
 * Emits one of five bodies, chosen by kind, each time it is invoked with a composer and a changed
 * bitmask. Kind 0 is a color picker followed by an opacity row and a hex field. Kind 1 is a padded
 * column around caller content. Kind 2 is a box tagged "Container" with a draw block behind caller
 * content. Kind 3 is a column of three buttons. Any other kind is a screen with a top bar, a
 * snackbar host, a body and three effects. Each branch casts the four untyped fields to the types
 * it needs, so a mismatched value throws ClassCastException. Callbacks and holders are stored
 * through L()/i0() and reused until a g() or i() check on their inputs reports a change.
 */
package app.editor

import app.actions.ActionButtonLabels
import app.actions.CombinedAction
import app.common.SnackbarHostContent
import app.data.Repository
import app.effects.StartupEffect
import app.model.ContentModel
import app.prefs.PreferencesStore
import app.screen.ScreenViewModel
import app.screen.TopBarContent
import com.daldelin.blurface.R

/**
 * Composable content shared by several editor screens; [kind] selects which body is emitted.
 */
class EditorControlsContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function2<w0.l_2, Int, Unit> {

    /**
     * Builds kind 2 only. It maps colors to first and state to second, which matches the casts in
     * the kind 2 branch; padding and content become third and fourth.
     */
    constructor(state: w0.v0_2, colors: r0.j9_2, padding: a0.l1_2, content: e1.e_2) :
        this(colors, state, padding, content, 2)

    override fun invoke(composer: w0.l_2, changed: Int) {
        val modifierCompanion = i1.o_2.w
        // Each value read back with L() is compared by identity against this sentinel. A match
        // means nothing has been stored in that slot yet, so the branch builds a new value and
        // stores it.
        val empty: w0.r0_2 = w0.k_2.a
        when (kind) {
            0 -> {
                // The skip path is considered only when the low two bits of changed equal 2. For
                // example, changed = 6 gives 6 and 3 = 2, so B() is consulted. If B() returns
                // true, R() runs and nothing is emitted. For changed = 3, the branch always
                // composes.
                if ((changed and 3) == 2) {
                    val skipper = composer as w0.o_2
                    if (skipper.B()) {
                        skipper.R()
                        return
                    }
                }
                val spacing = 8f
                val columnArrangement = a0.k_2.g(spacing)
                // In this branch, first must be an r9.f_2 controller, which is shared by the
                // picker, the strip below it and the hex callback. The other three fields are the
                // picker, hex and opacity state holders.
                val controller = first as r9.f_2
                val pickerState = second as w0.v0_2
                val hexState = third as w0.v0_2
                val opacityState = fourth as w0.v0_2
                val columnPolicy = a0.v_2.a(columnArrangement, i1.c_2.I, composer, 6)
                val impl = composer as w0.o_2
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = i1.a_2.c(modifierCompanion, composer)
                val constructor = g2.j.b
                // Every layout in this class opens its node with the same steps. First b0(), then
                // l(constructor) when O is true or l0() otherwise, then the policy, locals, hash
                // and modifier are set. Children follow, and a matching p(true) closes the node,
                // so these steps must stay paired and in this order.
                impl.b0()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.l0()
                }
                val setMeasurePolicy = g2.j.f
                w0.b_2.z(columnPolicy, setMeasurePolicy, composer)
                val setLocals = g2.j.e
                w0.b_2.z(columnLocals, setLocals, composer)
                val setHash = g2.j.g
                // The hash is written through s.c_2.p only when O is true or when the value read
                // by L() differs from columnHash.
                if (impl.O || impl.L() != columnHash) {
                    s.c_2.p(columnHash, impl, columnHash, setHash)
                }
                val setModifier = g2.j.d
                w0.b_2.z(columnModifier, setModifier, composer)
                val fillWidth: i1.r_2 = androidx.compose.foundation.layout.c_2.a
                // The picker fills the width at height 240, with the spacing of 8 passed to a_2.j.
                // The strip under it uses height 35.
                val pickerModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.e(fillWidth, 240f), spacing
                )
                // X(key) opens a group that p(false) closes once the callback is stored. The
                // callback is rebuilt whenever any of the three states reports a change through
                // g(), so it never holds an old state reference.
                impl.X(-1534897209)
                val pickerChanged = impl.g(pickerState) or impl.g(hexState) or impl.g(opacityState)
                var onColorChanged = impl.L()
                if (pickerChanged || onColorChanged === empty) {
                    // Mode 0 passes the picker state first. The slider callback below reuses
                    // ColorStateUpdater with mode 1 and passes the opacity state first, so the
                    // argument order differs between the two uses.
                    onColorChanged = ColorStateUpdater(pickerState, opacityState, hexState, 0)
                    impl.i0(onColorChanged)
                }
                @Suppress("UNCHECKED_CAST")
                val colorCallback = onColorChanged as Function1<Any?, Any?>
                impl.p(false)
                // The picker and the strip both receive the same controller. Both pass 6 as their
                // changed flags.
                dc.yb_2.a(pickerModifier, controller, false, colorCallback, composer, 6)
                dc.ub_2.a(
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(fillWidth, 35f), spacing, 0.0f, 2
                    ),
                    controller, 0.0f, 0.0f, 0L, 0.0f, 0L, 0.0f, null, composer, 6
                )
                // This row holds the opacity label, the slider and the percentage text, with
                // spacing 8 for both arguments of a_2.k. It is closed by the p(true) that follows
                // the percentage text.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, spacing, spacing)
                val rowAlignment = i1.c_2.G
                val rowPolicy = a0.s1_2.a(a0.k_2.a, rowAlignment, composer, 48)
                val rowHash = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = i1.a_2.c(rowModifier, composer)
                impl.b0()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.l0()
                }
                w0.b_2.z(rowPolicy, setMeasurePolicy, composer)
                w0.b_2.z(rowLocals, setLocals, composer)
                if (impl.O || impl.L() != rowHash) {
                    s.c_2.p(rowHash, impl, rowHash, setHash)
                }
                w0.b_2.z(rowMaterialized, setModifier, composer)
                r0.l9_2.b(
                    cc.ea_2.b(composer, R.string.image_picker_opacity_label),
                    androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 0.0f, spacing, 0.0f, 11),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140
                )
                // The opacity state must hold a Number. It is read as a Float and given to the
                // slider together with the range 0 to 1.
                val opacity = (opacityState.value as Number).toFloat()
                val opacityRange = 0.0f..1.0f
                if (!(1.0f > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero")
                }
                // A weight of 1 with fill set to true gives the slider the row width left over
                // after the two text labels.
                val weightElement = with(a0.w1_2.a) { i1.o_2.w.weight(1.0f, true) }
                impl.X(1646550522)
                // The slider callback depends on the same three states as the picker callback but
                // is stored in its own group, so each keeps a separate slot.
                val sliderChanged = impl.g(opacityState) or impl.g(hexState) or impl.g(pickerState)
                var onOpacityChanged = impl.L()
                if (sliderChanged || onOpacityChanged === empty) {
                    onOpacityChanged = ColorStateUpdater(opacityState, pickerState, hexState, 1)
                    impl.i0(onOpacityChanged)
                }
                @Suppress("UNCHECKED_CAST")
                val opacityCallback = onOpacityChanged as Function1<Any?, Any?>
                impl.p(false)
                r0.i8_2.b(opacity, opacityCallback, weightElement, false, opacityRange, null, null, null, composer, 0, 488)
                // The percentage is the value times 100, truncated by toInt. For example, 0.42
                // gives 42 and 0.999 gives 99, not 100.
                r0.l9_2.b(
                    cc.ea_2.a(
                        R.string.opacity_percentage_symbol,
                        arrayOf<Any?>(((opacityState.value as Number).toFloat() * 100).toInt()),
                        composer
                    ),
                    androidx.compose.foundation.layout.a_2.m(modifierCompanion, spacing, 0.0f, 0.0f, 0.0f, 14),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140
                )
                // Closes the opacity row node.
                impl.p(true)
                // The hex state must hold a String, which is shown as the field text. Edits reach
                // the states only through hexCallback.
                val hexValue = hexState.value as String
                val keyboardOptions = i0.o0(123)
                val fieldModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, spacing, 4f)
                impl.X(-1534834239)
                // Unlike the other two callbacks, this one also depends on the controller. It is
                // rebuilt when any of the three states or the controller changes.
                val fieldChanged = impl.g(hexState) or impl.g(opacityState) or impl.g(pickerState) or impl.g(controller)
                var onHexChanged = impl.L()
                if (fieldChanged || onHexChanged === empty) {
                    onHexChanged = HexInputUpdater(hexState, controller, opacityState, pickerState)
                    impl.i0(onHexChanged)
                }
                @Suppress("UNCHECKED_CAST")
                val hexCallback = onHexChanged as Function1<Any?, Any?>
                impl.p(false)
                r0.y5_2.a(
                    hexValue, hexCallback, fieldModifier, false, false, null, EditorComposables.hexFieldLabel, null, null,
                    keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696
                )
                // Closes the outer column that was opened at the top of this branch.
                impl.p(true)
                return
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val skipper = composer as w0.o_2
                    if (skipper.B()) {
                        skipper.R()
                        return
                    }
                }
                // Here first is the padding applied to the column modifier, and second and third
                // are the arrangement and alignment given to the column policy. The content is
                // invoked with a0.y_2.a and flag 6.
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, first as a0.n1_2)
                val arrangement = second as a0.h_2
                val alignment = third as i1.d_2
                val content = fourth as e1.e_2
                val columnPolicy = a0.v_2.a(arrangement, alignment, composer, 0)
                val impl = composer as w0.o_2
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = i1.a_2.c(paddedModifier, composer)
                val constructor = g2.j.b
                impl.b0()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.l0()
                }
                w0.b_2.z(columnPolicy, g2.j.f, composer)
                w0.b_2.z(columnLocals, g2.j.e, composer)
                val setHash = g2.j.g
                if (impl.O || impl.L() != columnHash) {
                    s.c_2.p(columnHash, impl, columnHash, setHash)
                }
                w0.b_2.z(columnModifier, g2.j.d, composer)
                content.invoke(a0.y_2.a, composer, 6)
                impl.p(true)
                return
            }
            2 -> {
                // Kind 2 reads changed in its own way. shouldCompose is false only when the low
                // two bits equal 2, and forceFlag is bit 0. Both go to O(forceFlag,
                // shouldCompose), and R() runs when that returns false. For example, changed = 2
                // gives shouldCompose false and forceFlag 0.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as w0.o_2
                if (impl.O(forceFlag, shouldCompose)) {
                    val containerModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "Container")
                    // ContainerDrawBlock is given a reference to the state's getValue rather than
                    // the current value, together with the padding and the converted color.
                    val valueReference = h2.q_2(
                        0, 2, w0.v0_2::class.java, second as w0.v0_2, "value",
                        "getValue()Ljava/lang/Object;"
                    )
                    // In this branch, first must be an r0.j9_2, which is converted by s0.o0.d into
                    // the color passed to the draw block.
                    val containerColor = s0.o0.d(first as r0.j9_2)
                    val padding = third as a0.l1_2
                    val drawnModifier = androidx.compose.ui.draw.a_2.c(
                        containerModifier, ContainerDrawBlock(valueReference, padding, containerColor, 6)
                    )
                    val content = fourth as e1.e_2
                    val boxPolicy = a0.r_2.d(i1.c_2.w, true)
                    val boxHash = impl.P
                    val boxLocals = impl.m()
                    val boxModifier = i1.a_2.c(drawnModifier, impl)
                    val constructor = g2.j.b
                    impl.b0()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.l0()
                    }
                    w0.b_2.z(boxPolicy, g2.j.f, impl)
                    w0.b_2.z(boxLocals, g2.j.e, impl)
                    val setHash = g2.j.g
                    if (impl.O || impl.L() != boxHash) {
                        s.c_2.p(boxHash, impl, boxHash, setHash)
                    }
                    w0.b_2.z(boxModifier, g2.j.d, impl)
                    // The content is invoked inside the box with changed 0. The following p(true)
                    // closes the box.
                    content.invoke(impl, 0)
                    impl.p(true)
                } else {
                    // Reached only when O(forceFlag, shouldCompose) returns false, so the whole
                    // box is left out.
                    impl.R()
                }
                return
            }
            3 -> {
                if ((changed and 3) == 2) {
                    val skipper = composer as w0.o_2
                    if (skipper.B()) {
                        skipper.R()
                        return
                    }
                }
                val fillWidth: i1.r_2 = androidx.compose.foundation.layout.c_2.a
                val columnArrangement = a0.k_2.g(8f)
                // first, third and fourth are the three button actions. second is onDone, which is
                // paired with each of them.
                val firstAction = first as Function0<*>
                val onDone = second as Function0<*>
                val secondAction = third as Function0<*>
                val thirdAction = fourth as Function0<*>
                val columnPolicy = a0.v_2.a(columnArrangement, i1.c_2.I, composer, 6)
                val impl = composer as w0.o_2
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = i1.a_2.c(fillWidth, composer)
                val constructor = g2.j.b
                impl.b0()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.l0()
                }
                w0.b_2.z(columnPolicy, g2.j.f, composer)
                w0.b_2.z(columnLocals, g2.j.e, composer)
                val setHash = g2.j.g
                if (impl.O || impl.L() != columnHash) {
                    s.c_2.p(columnHash, impl, columnHash, setHash)
                }
                w0.b_2.z(columnModifier, g2.j.d, composer)
                // Each of the three buttons stores its own handler in a separate group. A handler
                // is rebuilt when its own action or onDone reports a change, so a new onDone
                // refreshes all three.
                impl.X(292674818)
                val firstChanged = impl.g(firstAction) or impl.g(onDone)
                var firstClick = impl.L()
                if (firstChanged || firstClick === empty) {
                    // Tags 1, 2 and 3 keep the three CombinedAction handlers apart. They feed
                    // r0.r_2.b, j and m, with the primary, outlined and text labels.
                    firstClick = CombinedAction(firstAction, onDone, 1)
                    impl.i0(firstClick)
                }
                val onFirstClick = firstClick as Function0<*>
                impl.p(false)
                r0.r_2.b(onFirstClick, fillWidth, false, null, null, null, null, null, ActionButtonLabels.primary, composer, 805306416, 508)
                impl.X(292697636)
                val secondChanged = impl.g(secondAction) or impl.g(onDone)
                var secondClick = impl.L()
                if (secondChanged || secondClick === empty) {
                    secondClick = CombinedAction(secondAction, onDone, 2)
                    impl.i0(secondClick)
                }
                val onSecondClick = secondClick as Function0<*>
                impl.p(false)
                r0.r_2.j(onSecondClick, fillWidth, false, null, null, null, null, ActionButtonLabels.outlined, composer, 805306416, 508)
                impl.X(292720258)
                val thirdChanged = impl.g(thirdAction) or impl.g(onDone)
                var thirdClick = impl.L()
                if (thirdChanged || thirdClick === empty) {
                    thirdClick = CombinedAction(thirdAction, onDone, 3)
                    impl.i0(thirdClick)
                }
                val onThirdClick = thirdClick as Function0<*>
                impl.p(false)
                r0.r_2.m(onThirdClick, fillWidth, false, null, null, null, ActionButtonLabels.text, composer, 805306416, 508)
                // Closes the button column.
                impl.p(true)
                return
            }
            else -> {
                // These casts run before the skip check, so a value of the wrong type throws even
                // on a call that would otherwise be skipped.
                val repository = third as Repository
                val preferences = second as PreferencesStore
                val viewModel = first as ScreenViewModel
                if ((changed and 3) == 2) {
                    val skipper = composer as w0.o_2
                    if (skipper.B()) {
                        skipper.R()
                        return
                    }
                }
                val impl = composer as w0.o_2
                impl.X(187442535)
                // The snackbar host state is stored once, with no change check, because only the
                // sentinel triggers its creation. The same instance is then reused on every later
                // invocation.
                var rememberedSnackbar = impl.L()
                if (rememberedSnackbar === empty) {
                    rememberedSnackbar = r0.s8_2()
                    impl.i0(rememberedSnackbar)
                }
                val snackbarHostState = rememberedSnackbar as r0.s8_2
                impl.p(false)
                val uiState = dc.nd_2.b(viewModel.uiState, impl)
                impl.X(187448297)
                // flagState starts as false and is stored once. It is handed only to
                // PreferencesEffect.
                var rememberedFlag = impl.L()
                if (rememberedFlag === empty) {
                    rememberedFlag = w0.b_2.u(false)
                    impl.i0(rememberedFlag)
                }
                val flagState = rememberedFlag as w0.v0_2
                impl.p(false)
                impl.X(187451317)
                // The startup block is rebuilt only when viewModel changes. It is passed to
                // w0.b_2.g with key null.
                val startupChanged = impl.i(null) or impl.g(viewModel)
                var startupBlock = impl.L()
                if (startupChanged || startupBlock === empty) {
                    startupBlock = StartupEffect(viewModel, null, 2)
                    impl.i0(startupBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val startupEffect = startupBlock as Function2<Any?, Any?, Any?>
                impl.p(false)
                w0.b_2.g(null, startupEffect, impl)
                impl.X(187469215)
                val preferencesChanged = impl.i(preferences)
                var preferencesBlock = impl.L()
                if (preferencesChanged || preferencesBlock === empty) {
                    // The preferences block is rebuilt when preferences changes. It is passed to
                    // w0.b_2.g with Unit as the key.
                    preferencesBlock = PreferencesEffect(preferences, flagState, null, 5)
                    impl.i0(preferencesBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val preferencesEffect = preferencesBlock as Function2<Any?, Any?, Any?>
                impl.p(false)
                w0.b_2.g(Unit, preferencesEffect, impl)
                // statusFlag() is read on every invocation, and its value, which may be null, is
                // passed as the key for the third effect.
                val status: Boolean? = viewModel.statusFlag()
                impl.X(187487943)
                val statusChanged = impl.g(viewModel) or impl.i(repository)
                var statusBlock = impl.L()
                if (statusChanged || statusBlock === empty) {
                    // The status block comes from androidx.lifecycle.r_2 with tag 17. It is
                    // rebuilt when viewModel or repository changes.
                    statusBlock = androidx.lifecycle.r_2(viewModel, repository, null, 17)
                    impl.i0(statusBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val statusEffect = statusBlock as Function2<Any?, Any?, Any?>
                impl.p(false)
                w0.b_2.g(status, statusEffect, impl)
                val containerColor = p1.p_2.m
                // The content color is field o of the value returned by impl.k(r0.b1_2.a). The
                // container color is p1.p_2.m.
                val contentColor = (impl.k(r0.b1_2.a) as r0.a1_2).o
                val windowInsets = a0.h0_2(0)
                // The body receives viewModel, the collected uiState, fourth cast to ContentModel,
                // and the same snackbarHostState instance that is given to the snackbar host.
                r0.t6.a(
                    a0.d_2.k(modifierCompanion), null,
                    e1.k_2.d(-166797361, TopBarContent(viewModel, 0), impl),
                    e1.k_2.d(-116112368, SnackbarHostContent(9, snackbarHostState), impl),
                    null, 0, containerColor, contentColor, windowInsets,
                    e1.k_2.d(-1248297191, ScreenBody(viewModel, uiState, fourth as ContentModel, snackbarHostState, 2), impl),
                    impl, 806882688, 50
                )
                return
            }
        }
    }
}
