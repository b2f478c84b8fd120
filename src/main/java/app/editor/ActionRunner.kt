/*
 * Runs one of 28 behaviours chosen by the integer kind: kinds 0 to 26 each have their own branch,
 * and every other value falls through to the last one. Each branch casts the two captured values,
 * action and target, to the types it needs. It then either changes view-model state, forwards a
 * value to a callback, starts a rewarded-ad unlock, launches a coroutine or builds a serialization
 * result. Most branches return Unit. Kind 14 returns true, and kinds 17 to 19 return the value
 * they build, so a caller that reads the result depends on the kind.
 */
package app.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import app.core.navigateToRoute
import app.effects.amount
import app.effects.currentBackgroundStyle
import app.effects.currentFaceStyle
import app.effects.setBackgroundStyle
import app.effects.setFaceStyle
import com.daldelin.blurface.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** Zero-argument action whose behaviour is chosen by [kind]; [action] and [target] are the captured values. */
@Suppress("UNCHECKED_CAST")
class ActionRunner(val action: Any?, val kind: Int, val target: Any?) : () -> Any? {

    /**
     * Swaps the argument order: the view model becomes target and the callback becomes action, and
     * the kind is always 10.
     */
    constructor(target: app.video.VideoViewModel, action: () -> Any?) : this(action, 10, target)

    /**
     * The casts are unchecked, so a runner built with the wrong pair of values for its kind fails
     * with ClassCastException only when invoked, not when constructed.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val onConfirm = action as () -> Any?
                val shown = target as w0.v0_2
                // The callback runs before the flag is set, so if onConfirm throws, value is left
                // unchanged.
                onConfirm()
                shown.value = true
                Unit
            }
            1 -> {
                val scope = action as CoroutineScope
                val viewModel = target as app.ui.home.HomeViewModel
                scope.launch(block = HomeLaunchBlock(viewModel, null, 0))
                Unit
            }
            2 -> {
                val viewModel = action as app.effects.EditorViewModel
                val preset = target as app.effects.ColorStyle
                // Keeps the current amount only when the face style is already a ColorStyle, and
                // takes just the colour from the preset. Example: a current ColorStyle with amount
                // 40 and a preset with amount 20 give amount 40 with the preset colour; a current
                // BlurStyle gives 20.
                val amount = (viewModel.currentFaceStyle() as? app.effects.ColorStyle)?.amount ?: preset.amount
                viewModel.setFaceStyle(app.effects.ColorStyle(amount, preset.color))
                Unit
            }
            3 -> {
                val viewModel = action as app.effects.EditorViewModel
                val preset = target as app.effects.BlurStyle
                // Uses the same rule: a current BlurStyle with amount 30 keeps 30, and any other
                // face style takes the preset's amount.
                val amount = (viewModel.currentFaceStyle() as? app.effects.BlurStyle)?.amount ?: preset.amount
                viewModel.setFaceStyle(app.effects.BlurStyle(amount))
                Unit
            }
            4 -> {
                val viewModel = action as app.effects.EditorViewModel
                val preset = target as app.effects.PixelateStyle
                val amount = (viewModel.currentFaceStyle() as? app.effects.PixelateStyle)?.amount ?: preset.amount
                viewModel.setFaceStyle(app.effects.PixelateStyle(amount))
                Unit
            }
            5 -> {
                val viewModel = action as app.effects.EditorViewModel
                val preset = target as app.effects.BackgroundColor
                // Background presets follow the same rule against currentBackgroundStyle, so face
                // and background amounts are carried over independently.
                val amount = (viewModel.currentBackgroundStyle() as? app.effects.BackgroundColor)?.amount ?: preset.amount
                viewModel.setBackgroundStyle(app.effects.BackgroundColor(amount, preset.color))
                Unit
            }
            6 -> {
                val viewModel = action as app.effects.EditorViewModel
                val preset = target as app.effects.BackgroundBlur
                val amount = (viewModel.currentBackgroundStyle() as? app.effects.BackgroundBlur)?.amount ?: preset.amount
                viewModel.setBackgroundStyle(app.effects.BackgroundBlur(amount))
                Unit
            }
            7 -> {
                val viewModel = action as app.effects.EditorViewModel
                val preset = target as app.effects.BackgroundPixelate
                val amount = (viewModel.currentBackgroundStyle() as? app.effects.BackgroundPixelate)?.amount ?: preset.amount
                viewModel.setBackgroundStyle(app.effects.BackgroundPixelate(amount))
                Unit
            }
            8 -> {
                (action as (Any?) -> Any?).invoke(target as video.processing.Option)
                Unit
            }
            9 -> {
                (action as (Any?) -> Any?).invoke((target as video.processing.OptionEntry).value)
                Unit
            }
            10 -> {
                val viewModel = target as app.video.VideoViewModel
                val onDone = action as () -> Any?
                viewModel.clearSelectedVideo()
                onDone()
                Unit
            }
            11 -> {
                (action as (Any?) -> Any?).invoke(target as video.processing.OptionGroup)
                Unit
            }
            12 -> {
                (action as (Any?) -> Any?).invoke(target)
                Unit
            }
            13 -> {
                val activity = action as Activity?
                val viewModel = target as app.video.VideoViewModel
                // With an activity, it clears the error, logs the request, loads if needed and
                // then shows; without one, it only records an error.
                if (activity != null) {
                    val ads = viewModel.adManager
                    val state = viewModel.state
                    val current = state.value
                    // Does nothing when the unlock is already granted or an ad is showing, so
                    // repeated taps during an ad make no second show call.
                    if (!current.isRewardedUnlockGranted && current.rewardedAdState != app.ads.RewardedAdState.Showing) {
                        // adStateName is computed from current, the snapshot read before this
                        // update; clearing the error does not change it.
                        state.update { it.copy(rewardErrorMessage = null) }
                        val adState = current.rewardedAdState
                        val adStateName = when (adState) {
                            app.ads.RewardedAdState.Loaded -> "ready"
                            app.ads.RewardedAdState.Loading -> "loading"
                            is app.ads.AdError -> "error"
                            else -> "idle"
                        }
                        val analytics = viewModel.analyticsManager
                        val params = Bundle()
                        params.putString("user_type", "free")
                        params.putString("ad_state", adStateName)
                        analytics.logEvent("video_unlock_requested", params)
                        // When no ad is ready, a load is requested and show is still called
                        // straight after it.
                        if (!ads.isReady()) {
                            ads.load(true)
                        }
                        ads.show(
                            activity,
                            app.video.VideoAdAction(viewModel, 12),
                            app.video.VideoAdFailure(viewModel, 12),
                            app.video.VideoAdAction(viewModel, 13),
                        )
                    }
                } else {
                    // Without an activity show cannot be called, so the reward_not_ready message
                    // is set instead.
                    viewModel.state.update { it.copy(rewardErrorMessage = "reward_not_ready") }
                }
                Unit
            }
            14 -> {
                val sheetState = action as r0.p7
                val scope = target as CoroutineScope
                if (sheetState.c.d(r0.q7_2.PartiallyExpanded)) {
                    scope.launch(block = r0.k4_2(sheetState, null, 7))
                }
                // This is the only branch that returns true; the launch runs only when the check
                // on sheetState.c passes.
                true
            }
            15 -> {
                val item = action as r0.p8_2
                val fadeState = target as r0.o2_2
                // Nothing happens when item equals the state's a, and the safe calls skip the
                // final q call when c or its b is null.
                if (item != fadeState.a) {
                    fadeState.b.removeAll(c9.a_2(9, item))
                    val scope = fadeState.c
                    if (scope != null) {
                        scope.b?.q(scope, null)
                    }
                }
                Unit
            }
            16 -> {
                val listener = action as s0.a0_2
                val accessibilityManager = target as AccessibilityManager
                // The state listener is always removed; the touch-exploration listener is removed
                // only when x holds one.
                accessibilityManager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.x
                if (touchListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The third listener is removed only on API level 33 and above, which gates an
                // accessibility services-state listener API that exists only from that level.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.y
                    if (servicesListener != null) {
                        s0.x_2.b(accessibilityManager, c.q_2.h(servicesListener))
                    }
                }
                Unit
            }
            17 -> {
                val serializer = action as sj.y_2
                val serialName = target as String
                // Reuses the object already in c when there is one; otherwise it builds a new one
                // each time and does not store it back into serializer.
                val existing = serializer.c as sj.x_2?
                if (existing == null) {
                    val values = serializer.b as Array<Enum<*>>
                    // Sized to the number of enum constants: with 3 values, the object is created
                    // with 3 and receives 3 l calls.
                    val created = sj.x_2(serialName, values.size)
                    for (value in values) {
                        // Names are added in array order, each with false as the second argument.
                        created.l(value.name, false)
                    }
                    created
                } else {
                    existing
                }
            }
            18 -> {
                val serialName = action as String
                val serializer = target as sj.y_2
                // Passes the serial name with StructureKind.OBJECT and an empty array, with no
                // element entries of its own.
                dc.ob_2.b(serialName, StructureKind.OBJECT, emptyArray<qj.g_2>(), c9.a_2(11, serializer))
            }
            19 -> {
                val descriptor = action as qj.g_2
                val json = target as tj.c_2
                // LinkedHashMap keeps the order in which names are found, so the result maps names
                // to indices in element order.
                val names = LinkedHashMap<String, Int>()
                uj.k_2.m(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    // singleOrNull returns null when an element has two or more tv_2 annotations,
                    // so such an element adds no names, just like one that has none.
                    val jsonNames = descriptor.getElementAnnotations(index).filterIsInstance<tj.v_2>().singleOrNull()
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            val elementKind = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // Example: element 0 lists "id" and "key", and element 1 lists "key";
                            // the second "key" throws and names element 0 as the earlier owner. A
                            // name repeated within one element throws as well.
                            if (names.containsKey(name)) {
                                throw oj.k_2(
                                    "The suggested name '" + name + "' for " + elementKind + " " + descriptor.getElementName(index) +
                                        " is already one of the names for " + elementKind + " " +
                                        descriptor.getElementName((names.getValue(name) as Number).toInt()) + " in " + descriptor
                                )
                            }
                            names[name] = index
                        }
                    }
                }
                // Returns the shared empty map when no alternative names exist, so the
                // LinkedHashMap is returned only when it holds entries.
                if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            20 -> {
                (action as (Any?) -> Any?).invoke(target as app.batch.BatchEvent)
                Unit
            }
            21 -> {
                val activity = action as Activity?
                val viewModel = target as app.batch.BatchViewModel
                // Same flow as kind 13, applied to the batch uiState, with its own event name and
                // ad callbacks.
                if (activity != null) {
                    val ads = viewModel.adManager
                    val state = viewModel.uiState
                    val current = state.value
                    if (!current.isRewardedUnlockGranted && current.rewardedAdState != app.ads.RewardedAdState.Showing) {
                        state.update { it.copy(rewardErrorMessage = null) }
                        val adState = current.rewardedAdState
                        val adStateName = when (adState) {
                            app.ads.RewardedAdState.Loaded -> "ready"
                            app.ads.RewardedAdState.Loading -> "loading"
                            is app.ads.AdError -> "error"
                            else -> "idle"
                        }
                        val analytics = viewModel.analyticsManager
                        val params = Bundle()
                        params.putString("user_type", "free")
                        params.putString("ad_state", adStateName)
                        // Uses a different event name from kind 13, so video and batch unlock
                        // requests are counted separately.
                        analytics.logEvent("batch_unlock_requested", params)
                        if (!ads.isReady()) {
                            ads.load(true)
                        }
                        ads.show(
                            activity,
                            app.batch.BatchAdAction(0, viewModel),
                            app.batch.BatchAdFailure(0, viewModel),
                            app.batch.BatchAdAction(1, viewModel),
                        )
                    }
                } else {
                    viewModel.uiState.update { it.copy(rewardErrorMessage = "reward_not_ready") }
                }
                Unit
            }
            22 -> {
                val viewModel = action as app.batch.BatchViewModel
                val effect = target as app.batch.BatchEffect
                // The effect change clears the reward error; PhotoPrepViewModel rebuilds its review
                // and settings for the new effect.
                viewModel.uiState.update { it.copy(rewardErrorMessage = null) }
                viewModel.onEffectSelected(effect)
                Unit
            }
            23 -> {
                val session = action as e0.PreviewSession
                val scope = target as CoroutineScope
                // The session is reset before the coroutine is launched, so the launched block
                // starts from the reset session.
                session.reset()
                ic.y_2.j(arrayOf<Any>())
                scope.launch(block = e0.SessionLaunchBlock(session, null, 3))
                Unit
            }
            24 -> {
                val onNavigate = action as () -> Any?
                val navController = target as k7.r_2
                // The callback runs before navigation, while the current destination is still
                // shown.
                onNavigate()
                navController.navigateToRoute()
                Unit
            }
            25 -> {
                val onShare = action as () -> Any?
                val context = target as Context
                onShare()
                // The package name fills the message's format argument.
                val message = context.getString(R.string.share_app_message, context.packageName)
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", message)
                intent.type = "text/plain"
                // The chooser is given a null title, so the system's default chooser title is
                // used.
                context.startActivity(Intent.createChooser(intent, null))
                Unit
            }
            26 -> {
                val activity = action as Activity?
                val viewModel = target as app.effects.EditorViewModel
                // Unlike kinds 13 and 21, a null activity sets no error message.
                if (activity != null) {
                    val ads = viewModel.adManager
                    // When no ad is ready, the message is set and a load is requested, but nothing
                    // is shown, so the user has to trigger the unlock again once the ad has
                    // loaded.
                    if (!ads.isReady()) {
                        viewModel.adMessage = "reward_not_ready"
                        ads.load(true)
                    } else {
                        viewModel.analyticsManager.logEvent("image_unlock_requested", null)
                        ads.show(
                            activity,
                            app.effects.ui.ImageAdAction(viewModel, 6),
                            app.effects.ui.ImageAdFailure(viewModel, 9),
                            app.effects.ui.ImageAdAction(viewModel, 7),
                        )
                    }
                }
                Unit
            }
            else -> {
                // Handles every kind outside 0 to 26, so an unexpected kind ends up here and casts
                // action as EditorViewModel.
                val viewModel = action as app.effects.EditorViewModel
                val bitmap = target as Bitmap?
                viewModel.detectedRects.size
                ic.y_2.j(arrayOf<Any>())
                // A null bitmap is accepted and clears the preview.
                viewModel.previewBitmap = bitmap
                Unit
            }
        }
    }
}
