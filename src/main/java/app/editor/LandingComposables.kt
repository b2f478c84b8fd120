/*
 * Packs three composable bodies into one Function3, selected by caseIndex: an animated option
 * list, a segmented choice row and a reward gate card. The general constructor takes every field
 * plus caseIndex. The typed constructor fixes caseIndex to 0 and stores the view models, callback
 * and state the option list needs. payload, callback, action and extraCallback mean different
 * things in each case and are cast where they are used, so they must be filled to match caseIndex.
 * Remembered lambdas are rebuilt only when the inputs they are checked against change.
 */
package app.editor

import androidx.compose.ui.text.font.FontWeight
import com.daldelin.blurface.R
import app.core.ComposeStrings
import app.functions.Action
import app.runtime.MutableBitmapState
import app.ui.home.MainViewModel
import lambdas.ComposableLambdas
import layout.Arrangements
import lists.ListLayouts
import material.Buttons
import material.ColorScheme
import material.ColorSchemeLocal
import material.SegmentDefaults
import material.SegmentedButtons
import material.SegmentedRowScope
import material.Texts
import material.Typography
import material.TypographyLocal
import runtime.Composer
import runtime.ComposerKeys
import runtime.DefaultComposer
import runtime.MutableValue
import app.video.RewardIconComposables
import app.effects.EditorViewModel

class LandingComposables : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 selects the option list, 1 the segmented row, and any other value the reward gate.
     */
    @JvmField val caseIndex: Int
    /**
     * Holds the EditorViewModel in case 0, the option list in case 1 and the optional notice text
     * in case 2.
     */
    @JvmField val payload: Any?
    @JvmField val callback: Any?
    @JvmField val action: Any?
    @JvmField val enabled: Boolean
    /**
     * Holds the state in case 0, the label lambda in case 1 and the premium button callback in
     * case 2.
     */
    @JvmField val extraCallback: Any?

    constructor(
        payload: Any?,
        callback: Any?,
        action: Function<*>?,
        enabled: Boolean,
        extraCallback: Function<*>?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.callback = callback
        this.action = action
        this.enabled = enabled
        this.extraCallback = extraCallback
    }

    /**
     * Constructor for case 0. callback becomes the dismiss action and extraCallback the state
     * passed to the row content.
     */
    constructor(
        callback: (() -> Any?)?,
        action: MainViewModel?,
        extraCallback: MutableValue?,
        payload: EditorViewModel?,
        enabled: Boolean,
    ) {
        this.caseIndex = 0
        this.payload = payload
        this.enabled = enabled
        this.callback = callback
        this.action = action
        this.extraCallback = extraCallback
    }

    /**
     * Only cases 1 and 2 read changed. Case 0 has no skip test.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val current = composer as Composer
        when (caseIndex) {
            0 -> animatedOptions(current)
            1 -> segmentRow(scope, current, (changed as Number).toInt())
            else -> rewardGate(current, (changed as Number).toInt())
        }
        return Unit
    }

    // AnimatedVisibility content: a vertical list built by a remembered content lambda.
    private fun animatedOptions(composer: Composer) {
        val modifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f, 16f, 7,
        )
        val spacing = Arrangements.spacedBy(8f)
        val impl = composer as DefaultComposer
        impl.startReplaceGroup(-1219377556)
        val viewModel = payload as EditorViewModel?
        val changedNow = impl.changedInstance(viewModel) or impl.changed(enabled) or
            impl.changed(callback as (() -> Any?)?) or impl.changed(action as MainViewModel?)
        val state = extraCallback as MutableValue?
        val onDismiss = callback as (() -> Any?)?
        val mainViewModel = action as MainViewModel?
        var content = impl.rememberedValue()
        if (changedNow || content === ComposerKeys.EMPTY) {
            // The non-null assertions require both view models to be present here, and callback
            // must be an Action and extraCallback a MutableBitmapState.
            content = EffectRowContent(onDismiss as Action, mainViewModel!!, state as MutableBitmapState, viewModel!!, enabled)
            impl.updateRememberedValue(content)
        }
        val listContent = content as ((Any?) -> Any?)?
        impl.endGroup(false)
        // Items are spaced 8 units apart, and the remembered content lambda supplies the items.
        ListLayouts.verticalList(modifier, null, null, spacing, null, null, false, null, listContent, impl, 24582, 494)
    }

    // SingleChoiceSegmentedButtonRow content: one segmented button per option.
    private fun segmentRow(scope: Any?, composer: Composer, changed: Int) {
        val rowScope = scope as SegmentedRowScope?
        var changedBits = changed
        if ((changedBits and 6) == 0) {
            // When the caller left the scope bits unset, they are filled in here from whether
            // rowScope changed, so the skip test below accounts for the scope.
            changedBits = changedBits or if (!(composer as DefaultComposer).changed(rowScope)) 2 else 4
        }
        // The body is skipped only when the masked bits show nothing changed and the composer is
        // skipping.
        if ((changedBits and 0x13) == 18) {
            val impl = composer as DefaultComposer
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        val options = payload as List<*>
        val onSelect = action as ((Any?) -> Any?)?
        val optionLabel = extraCallback as ((Any?) -> Any?)?
        options.forEachIndexed { index, option ->
            val selected = option == callback
            // The shape depends on the index and the option count, so the first, middle and last
            // buttons can have different shapes.
            val shape = SegmentDefaults.itemShape(index, options.size, composer)
            val impl = composer as DefaultComposer
            impl.startReplaceGroup(-167089196)
            // Each option's click lambda is remembered in its own replace group. It is rebuilt
            // only when onSelect or that option changes, and it is built from onSelect and the
            // option.
            val changedNow = impl.changed(onSelect) or impl.changedInstance(option)
            var onClick = impl.rememberedValue()
            if (changedNow || onClick === ComposerKeys.EMPTY) {
                onClick = OptionCallback(onSelect, 12, option)
                impl.updateRememberedValue(onClick)
            }
            val click = onClick as (() -> Any?)?
            impl.endGroup(false)
            // The label lambda wraps optionLabel with the option and is remembered under a fixed
            // key.
            val label = ComposableLambdas.rememberLambda(63955307, OptionLabel(optionLabel, 3, option), impl)
            SegmentedButtons.segmentedButton(
                rowScope, selected, click, shape, null, enabled, null, null, null, null, label, impl,
                changedBits and 0xe, 48, 1000,
            )
        }
    }

    // LandingSectionCard content: reward gate title, message, optional notice and the action buttons.
    private fun rewardGate(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            val impl = composer as DefaultComposer
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        val title = ComposeStrings.string(composer, R.string.video_reward_gate_title)
        val typographyLocal = TypographyLocal.LOCAL
        val impl = composer as DefaultComposer
        val titleStyle = (impl.consume(typographyLocal) as Typography).titleStyle
        Texts.text(
            title, null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
            1572864, 0, 131006,
        )
        val message = ComposeStrings.string(composer, R.string.video_reward_gate_message)
        val bodyStyle = (impl.consume(typographyLocal) as Typography).bodyStyle
        val colorLocal = ColorSchemeLocal.LOCAL
        Texts.text(
            message, null, (impl.consume(colorLocal) as ColorScheme).messageColor, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, bodyStyle, composer, 0, 0, 131066,
        )
        // The notice and its dismiss button appear only when payload is a non-null string. They
        // sit in a replace group, so adding or removing them does not disturb the buttons below.
        impl.startReplaceGroup(-1686868262)
        val notice = payload as String?
        if (notice != null) {
            val noticeStyle = (impl.consume(typographyLocal) as Typography).noticeStyle
            val noticeColor = (impl.consume(colorLocal) as ColorScheme).noticeColor
            Texts.text(notice, null, noticeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, impl, 0, 0, 131066)
            Buttons.textButton(
                callback as (() -> Any?)?, null, false, null, null, null, RewardIconComposables.dismissButton, impl,
                805306368, 510,
            )
        }
        impl.endGroup(false)
        val fill: i1.r_2 = androidx.compose.foundation.layout.c_2.a
        val onWatch = action as (() -> Any?)?
        val isEnabled = enabled
        // The same enabled flag drives the watch button and its content lambda, so both change
        // together.
        val buttonContent = ComposableLambdas.rememberLambda(2053555631, FlagContent(isEnabled, 4), impl)
        Buttons.filledButton(onWatch, fill, isEnabled, null, null, null, null, null, buttonContent, impl, 805306416, 504)
        // extraCallback is the click action of the outlined premium button, and the button's third
        // argument is fixed to false.
        Buttons.outlinedButton(
            extraCallback as (() -> Any?)?, fill, false, null, null, null, null, RewardIconComposables.premiumButton,
            impl, 805306416, 508,
        )
    }
}
