/*
 * Renders one of nine Compose branches for the video screen, chosen by sceneId, from three untyped
 * slots that each branch casts to the types it needs. A caller builds an instance with the primary
 * constructor or one of the two typed constructors, and the composition runtime then calls invoke
 * with a Composer and a changed bitmask. Most branches emit a layout node by hand: start a
 * reusable node, create or reuse it, set measure policy, locals, key hash and modifier, run the
 * child content, then close the node group. Callbacks and policies that must survive recomposition
 * are cached in composer slots and rebuilt only on the first pass or when their inputs change.
 */
package app.video

import animation.AnimatedState
import app.actions.StateActions
import app.actions.StatePairActions
import app.ads.RewardedAdManager
import app.core.ComposeStrings
import app.ui2.AdBanner
import app.ui2.AdFailedContent
import app.ui.batch.ScrollModifiers
import app.widgets.IconLabelContent
import app.widgets.IndicatorLayer
import com.daldelin.blurface.R
import composable.ComposableLambda
import composable.ComposableLambdas
import app.dispatch2.CoroutineScope
import graphics.Shape
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.IntrinsicSize
import layout.LayoutLambdas
import layout.PaddingValues
import layout.VerticalArrangement
import material.Buttons
import material.ContentSlots
import material.IndicatorColors
import material.ProgressIndicators
import material.SelectionColors
import material.SelectionStyle
import material.Spacings
import material.TabLayoutPolicy
import material.TextComposables
import material.Typographies
import material.Typography
import measure.MeasurePolicy
import measure.MultiContentPolicy
import node.NodeOps
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableState
import runtime.NodeUpdater
import runtime.State
import scroll.ScrollState
import shared.GroupHelpers
import style.TextAlign
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierMaterializer
import util.ComposeHelpers
import vector.Graphic

/**
 * Holds the three arguments a branch reads and the number that invoke switches on; the fields are
 * Any? so one class can serve every branch, and a wrong type in a slot only shows up as a
 * ClassCastException when that branch's cast runs.
 */
class ComposableContentLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val sceneId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Builds sceneId 2, the ad-failed dialog; the parameter order differs from the field order, so
     * the second argument lands in tertiary, whose true value hides the dialog, and the third in
     * secondary, the dialog-visible flag.
     */
    constructor(primary: RewardedAdManager, tertiary: MutableState<*>, secondary: MutableState<*>) : this(
        primary,
        secondary,
        tertiary,
        2,
    )

    /**
     * Builds sceneId 3: the first argument becomes secondary, the source state, the second becomes
     * tertiary, the target state, and the lambda becomes primary, the box content; both states key
     * the cached draw callback.
     */
    constructor(secondary: MutableState<*>, tertiary: MutableState<*>, primary: ComposableLambda) : this(
        primary,
        secondary,
        tertiary,
        3,
    )

    /**
     * p1 is the Composer and p2 the changed bitmask passed as a Number; every branch returns Unit.
     * For example, changed = 6 gives 6 and 3 = 2, so a skipping composer jumps to the group end,
     * while changed = 1 gives 1 and the body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Looked up once so all branches share them; columnScope is the receiver handed to column
        // content, and emptyMarker is the sentinel a slot returns before anything was remembered
        // in it.
        val columnScope = ColumnScopeImpl.INSTANCE
        val emptyModifier = EmptyModifier.INSTANCE
        val emptyMarker = Composers.EMPTY
        when (sceneId) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skipping needs both conditions: the low two bits equal 2 and the composer itself
                // reports skipping; otherwise the box is emitted again.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 16)
                val alignment = Alignments.center
                // In this branch primary is the ad manager, secondary the failed flag and tertiary
                // the loaded flag, each read through value as a Boolean.
                val adManager = primary as RewardedAdManager
                val adFailed = secondary as MutableState<*>
                val adLoaded = tertiary as MutableState<*>
                val boxPolicy = BoxPolicies.boxPolicy(alignment, false)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(boxModifier, composer)
                val factory = NodeOps.factory
                // Emits the box node and applies its policy, locals, key hash and modifier.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(boxPolicy, NodeOps.setMeasurePolicy, composer)
                NodeUpdater.set(locals, NodeOps.setLocals, composer)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only for a newly inserted node or when the slot value
                // differs from it, so an unchanged hash causes no node update on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdater.set(materialized, NodeOps.setModifier, composer)
                // While the failed flag is false, the banner and possibly a spinner are shown;
                // once it turns true, the next pass takes the else branch, and the separate
                // replace-group keys keep the two branches from sharing slots.
                if (!(adFailed.value as Boolean)) {
                    composerImpl.startReplaceGroup(1141041316)
                    val bannerModifier = androidx.compose.foundation.layout.c_2.q(emptyModifier, 3)
                    composerImpl.startReplaceGroup(1837928285)
                    // Both callbacks are created only when their slot is empty and then reused, so
                    // AdBanner gets the same function objects every pass; they are not re-keyed,
                    // so they keep the state objects captured on the first pass.
                    var loadedValue = composerImpl.rememberedValue()
                    if (loadedValue === emptyMarker) {
                        loadedValue = StateActions(adLoaded, 9)
                        composerImpl.updateRememberedValue(loadedValue)
                    }
                    val onLoaded = loadedValue as Function0<*>
                    // Reads the slot for the failed callback through GroupHelpers.nextGroupValue
                    // with its own key; the emptyMarker check below creates the callback the first
                    // time.
                    var failedValue = GroupHelpers.nextGroupValue(composerImpl, false, 1837930249)
                    if (failedValue === emptyMarker) {
                        failedValue = StateActions(adFailed, 10)
                        composerImpl.updateRememberedValue(failedValue)
                    }
                    val onFailed = failedValue as Function0<*>
                    // Closes the replace group holding the two remembered callbacks before
                    // AdBanner is emitted.
                    composerImpl.end(false)
                    // The banner receives the ad manager and the two callbacks built over adLoaded
                    // and adFailed, the flags this branch reads.
                    AdBanner(adManager, bannerModifier, onLoaded, onFailed, composer, 3512)
                    // Shows progress until the ad either loads or fails.
                    if (!(adLoaded.value as Boolean) && !(adFailed.value as Boolean)) {
                        val colorLocal = SelectionStyle.local
                        // The spinner takes its color from the accent of the current
                        // SelectionStyle local.
                        ProgressIndicators.circular(
                            null,
                            ((composer as ComposerImpl).current(colorLocal) as SelectionColors).accent,
                            0.0f,
                            0L,
                            0,
                            0.0f,
                            composer,
                            0,
                            61,
                        )
                    }
                    composerImpl.end(false)
                } else {
                    // Failed case: shows the localized placeholder string using the body style and
                    // hint color taken from the current typography and selection locals.
                    composerImpl.startReplaceGroup(1141570393)
                    val placeholder = ComposeStrings.get(composer, R.string.video_processing_ad_placeholder)
                    val typographyLocal = Typographies.localTypography
                    val styleComposer = composer as ComposerImpl
                    val bodyStyle = (styleComposer.current(typographyLocal) as Typography).bodyStyle
                    val hint = (styleComposer.current(SelectionStyle.local) as SelectionColors).hint
                    TextComposables.text(
                        placeholder,
                        androidx.compose.foundation.layout.a_2.j(emptyModifier, 24),
                        hint,
                        0L, null, null, 0L,
                        TextAlign(3),
                        0L, 0, false, 0, 0,
                        bodyStyle,
                        composer,
                        48, 0, 130040,
                    )
                    composerImpl.end(false)
                }
                // end(true) pairs with startReusableNode and closes the box node; the banner,
                // spinner or text must be emitted before it so they become the box's children.
                composerImpl.end(true)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Here primary supplies the padding values, secondary the vertical arrangement and
                // tertiary the column content.
                val columnModifier = androidx.compose.foundation.layout.a_2.i(emptyModifier, primary as PaddingValues)
                val arrangement = secondary as VerticalArrangement
                val content = tertiary as ComposableLambda
                // Children are aligned to the start edge, while the vertical arrangement comes
                // from the caller through secondary.
                val columnPolicy = ColumnPolicies.columnPolicy(arrangement, Alignments.start, composer, 0)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(columnModifier, composer)
                val factory = NodeOps.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(columnPolicy, NodeOps.setMeasurePolicy, composer)
                NodeUpdater.set(locals, NodeOps.setLocals, composer)
                val setKeyHash = NodeOps.setKeyHash
                // Same conditional key-hash write as the box branch: only on insert or when the
                // stored value differs.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdater.set(materialized, NodeOps.setModifier, composer)
                // The content runs between node setup and end(true), receiving the shared column
                // scope and a fixed changed value, so the nodes it emits become children of this
                // column.
                content.invoke(columnScope, composer, 6)
                composerImpl.end(true)
                return Unit
            }

            // Unlike the node-emitting branches, this one emits no layout node of its own; it adds
            // AdFailedContent or nothing.
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val showDialog = secondary as MutableState<*>
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Shows the dialog only while tertiary reads false and showDialog reads true; with
                // tertiary false and showDialog true it is shown, and with tertiary true it is
                // hidden whatever showDialog holds.
                if (!((tertiary as State<*>).value as Boolean) && (showDialog.value as Boolean)) {
                    val adManager = primary as RewardedAdManager
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1588448978)
                    // The dismiss callback is remembered once inside its own replace group, so the
                    // dialog receives the same function object across recompositions.
                    var dismissValue = composerImpl.rememberedValue()
                    if (dismissValue === emptyMarker) {
                        dismissValue = StateActions(showDialog, 12)
                        composerImpl.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as Function0<*>
                    composerImpl.end(false)
                    AdFailedContent(56, adManager, null, onDismiss, composerImpl)
                }
                // When the condition is false nothing is emitted on this pass, so the dialog is
                // not part of the composition.
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val targetState = tertiary as MutableState<*>
                val sourceState = secondary as MutableState<*>
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fill: i1.r_2 = androidx.compose.foundation.layout.c_2.c
                val composerImpl = composer as ComposerImpl
                // The draw callback is rebuilt on the first pass or when composer.changed reports
                // a new value for either state; otherwise the cached one is reused and the draw
                // modifier gets the same function.
                composerImpl.startReplaceGroup(-1394776815)
                // The non-short-circuit or makes both changed checks run every pass, so the slot
                // sequence stays the same whichever state changed.
                val statesChanged = composerImpl.changed(sourceState) or composerImpl.changed(targetState)
                var drawValue = composerImpl.rememberedValue()
                if (statesChanged || drawValue === emptyMarker) {
                    drawValue = StatePairActions(sourceState, targetState, 1)
                    composerImpl.updateRememberedValue(drawValue)
                }
                val onDraw = drawValue as Function1<*, *>
                composerImpl.end(false)
                val drawModifier = androidx.compose.ui.draw.a_2.b(fill, onDraw)
                val content = primary as ComposableLambda
                // The box is aligned top-start, and the draw modifier built above is materialized
                // onto it.
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(drawModifier, composerImpl)
                val factory = NodeOps.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(boxPolicy, NodeOps.setMeasurePolicy, composerImpl)
                NodeUpdater.set(locals, NodeOps.setLocals, composerImpl)
                val setKeyHash = NodeOps.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdater.set(materialized, NodeOps.setModifier, composerImpl)
                // Content is invoked without a scope receiver and with changed 0, inside the node
                // so its output becomes the box's children.
                content.invoke(composerImpl, 0)
                composerImpl.end(true)
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Text button: primary is the click handler, secondary supplies the graphic and
                // tertiary the label string for the content.
                val onClick = primary as Function0<*>
                Buttons.textButton(
                    1572864,
                    ComposableLambdas.remember(
                        -714936703,
                        IconLabelContent(secondary as Graphic, tertiary as String, 0),
                        composer,
                    ),
                    null,
                    null,
                    null,
                    onClick,
                    composer,
                    false,
                )
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // From here on the skip decision is delegated: mustRender is true unless the low
                // two bits equal 2, and forceFlag is bit 0. For example changed = 3 gives
                // mustRender true and forceFlag 1, and changed = 2 gives false and 0.
                val mustRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, mustRender)) {
                    // primary is the caller's modifier, combined with Spacings.vertical and
                    // IntrinsicSize.Max, then passed with the ScrollState in secondary to
                    // ScrollModifiers.scroll.
                    val scrollModifier = ScrollModifiers.scroll(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.l(primary as Modifier, 0.0f, Spacings.vertical, 1),
                            IntrinsicSize.Max,
                        ),
                        secondary as ScrollState,
                        true,
                    )
                    val content = tertiary as ComposableLambda
                    // Column with top arrangement and start alignment; tertiary is the content
                    // placed inside it.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(scrollModifier, composerImpl)
                    val factory = NodeOps.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(columnPolicy, NodeOps.setMeasurePolicy, composerImpl)
                    NodeUpdater.set(locals, NodeOps.setLocals, composerImpl)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, NodeOps.setModifier, composerImpl)
                    content.invoke(columnScope, composerImpl, 6)
                    composerImpl.end(true)
                } else {
                    // shouldExecute declined, so the whole group is jumped over and the column
                    // keeps what it emitted before.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Here primary is the state the indicator layer reads, secondary the indicator
                // colors and tertiary the shape.
                val indicatorState = primary as State<*>
                val mustRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, mustRender)) {
                    val indicatorModifier = androidx.compose.ui.layout.a_2.c(emptyModifier, "indicator")
                    // The layer callback is rebuilt only on the first pass or when indicatorState
                    // is reported changed, so the same function object is reused while the state
                    // is stable.
                    val stateChanged = composerImpl.changed(indicatorState)
                    var layerValue = composerImpl.rememberedValue()
                    if (stateChanged || layerValue === emptyMarker) {
                        layerValue = IndicatorLayer(indicatorState, 3)
                        composerImpl.updateRememberedValue(layerValue)
                    }
                    // The box modifier chains the tagged modifier, the remembered layer callback,
                    // the color from secondary and the shape from tertiary; the box is given no
                    // content lambda.
                    BoxPolicies.box(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.ui.graphics.a_2.a(indicatorModifier, layerValue as Function1<*, *>),
                            (secondary as IndicatorColors).color,
                            tertiary as Shape,
                        ),
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val mustRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, mustRender)) {
                    // Delegates entirely to ContentSlots.place with primary as a two-argument
                    // function, secondary as composable content and tertiary as padding; this
                    // branch keeps no state of its own.
                    ContentSlots.place(
                        primary as Function2<*, *, *>,
                        secondary as ComposableLambda,
                        tertiary as PaddingValues,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val mustRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, mustRender)) {
                    // Three rememberedValue reads in a row take consecutive slots: the coroutine
                    // scope, the tab layout policy and the measure policy. Each is created only
                    // when its slot is empty, so the reads must stay in this order or cached
                    // values would be cast to the wrong type.
                    var scopeValue = composerImpl.rememberedValue()
                    if (scopeValue === emptyMarker) {
                        // The scope comes from NodeUpdater.createScope with this composer and is
                        // kept as long as the slot holds it.
                        scopeValue = NodeUpdater.createScope(composerImpl)
                        composerImpl.updateRememberedValue(scopeValue)
                    }
                    val coroutineScope = scopeValue as CoroutineScope
                    val animation = tertiary as AnimatedState
                    var policyValue = composerImpl.rememberedValue()
                    if (policyValue === emptyMarker) {
                        // Built from the scope and the AnimatedState in tertiary on the first pass
                        // only; later passes reuse it even if tertiary holds a different
                        // AnimatedState.
                        policyValue = TabLayoutPolicy(coroutineScope, animation)
                        composerImpl.updateRememberedValue(policyValue)
                    }
                    val tabPolicy = policyValue as TabLayoutPolicy
                    val minIntrinsic = IntrinsicSize.Min
                    val rowModifier = androidx.compose.foundation.layout.a_2.g()
                    // The two slot contents, primary then secondary, are wrapped into a new
                    // LayoutLambdas and ComposableLambda on every pass, unlike the three cached
                    // values.
                    val slots = listOf<Function2<*, *, *>>(primary as Function2<*, *, *>, secondary as ComposableLambda)
                    val slotsLambda = LayoutLambdas(5, slots)
                    val content = ComposableLambda(-1953651383, slotsLambda, true)
                    var measureValue = composerImpl.rememberedValue()
                    if (measureValue === emptyMarker) {
                        // MultiContentPolicy wraps the cached tab policy, so the node receives the
                        // same measure policy object across recompositions.
                        measureValue = MultiContentPolicy(tabPolicy)
                        composerImpl.updateRememberedValue(measureValue)
                    }
                    val measurePolicy = measureValue as MeasurePolicy
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(rowModifier, composerImpl)
                    val factory = NodeOps.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(measurePolicy, NodeOps.setMeasurePolicy, composerImpl)
                    NodeUpdater.set(locals, NodeOps.setLocals, composerImpl)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, NodeOps.setModifier, composerImpl)
                    // Runs the combined slot content inside the node so both slots become its
                    // children, before end(true) closes the node.
                    content.invoke(composerImpl, 0)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
