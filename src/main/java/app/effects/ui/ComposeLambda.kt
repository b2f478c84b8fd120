/*
 * Packs twenty small one-argument callbacks into one class: each instance holds an integer kind
 * and two captured values, and invoke switches on the kind to cast the captures and the argument
 * to the types that body expects. The bodies cover drawing on a draw scope, hit-testing taps,
 * updating state holders, setting semantics actions, reacting to lifecycle events, mapping a photo
 * list and placing a layout child. Kind 17 builds a kind 18 instance itself, so those two work as
 * a pair. The constructors fix the kind for some bodies, while the two general ones let callers
 * pick any kind.
 */
package app.effects.ui

import a0.d2_2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.ui.semantics.SemanticsActions
import app.ads.RewardedAdManager
import app.batch.BatchReviewPhoto
import app.editor.ActionAdapter
import app.editor.EditorController
import app.ui.batch.handleTap

import android.content.Context
import android.graphics.DashPathEffect
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.media3.exoplayer.ExoPlayer

import com.google.android.gms.internal.ads.ae0
import com.google.android.gms.internal.ads.eb

import e2.w0_2
import e2.x0_2

import h2.o2_2

import java.util.UUID

import kotlin.jvm.internal.v_2

import o2.s_2

import p1.f0_2
import p1.g0_2
import p1.j0_2
import p1.x_2

import r0.i9_2
import r0.j9_2
import r0.m2_2
import r0.p4_2
import r0.p7

import t.n1_2

import video.processing.MaskShape

import w0.g2_2
import w0.v0_2

// Several one-argument lambdas share this class; [kind] selects which body runs.
class ComposeLambda : (Any?) -> Any? {
    /**
     * Chooses the branch in invoke; any value with no branch of its own, negatives included, falls
     * to the final placement body.
     */
    @JvmField
    val kind: Int

    /**
     * What the two captures hold depends entirely on kind; invoke casts them, so a capture of the
     * wrong type fails with ClassCastException only when the lambda runs.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    constructor(firstCapture: Any?, kind: Int, secondCapture: Any?) {
        this.kind = kind
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * The callback is stored as firstCapture even though it is passed second, so kinds that read a
     * function from firstCapture, such as 0, 3 and 19, can be built with this form.
     */
    constructor(secondCapture: Any?, callback: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.secondCapture = secondCapture
        this.firstCapture = callback
    }

    /**
     * Fixes kind 14, storing the reference and the state that the tap body hands to handleTap.
     */
    constructor(ref: v_2, state: r9.f_2) {
        kind = 14
        r9.b_2.E
        firstCapture = ref
        secondCapture = state
    }

    /**
     * Fixes kind 16, storing the scale state and the size state that the resize body compares and
     * writes.
     */
    constructor(source: j9_2, scaleState: n1_2, sizeState: v0_2) {
        kind = 16
        firstCapture = scaleState
        secondCapture = sizeState
    }

    /**
     * Fixes kind 9; only the controller and the click target are stored for the semantics body.
     */
    constructor(
        flag: Boolean,
        firstText: String,
        secondText: String,
        thirdText: String,
        controller: EditorController,
        clickTarget: o2_2
    ) {
        kind = 9
        firstCapture = controller
        secondCapture = clickTarget
    }

    /**
     * The captures are typed Any?, so every branch casts without checks, and the result is Unit
     * except for kinds 1, 4, 8, 10, 17 and 19.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // The state is written before the callback runs, so a callback that reads the same
            // state already sees the new checked value.
            0 -> {
                val onChange = firstCapture as (Any?) -> Any?
                val state = secondCapture as v0_2
                val checked = arg as Boolean
                state.value = checked
                onChange(checked)
                Unit
            }
            1 -> {
                val adManager = firstCapture as RewardedAdManager
                val adState = secondCapture as v0_2
                // Builds the ad view from the context it is handed; a request is loaded only while
                // the captured state reads false, and a null request from buildAdRequest leaves
                // the view unloaded.
                val context = arg as Context
                val adView: ia.j = ia.h_2(context)
                adView.setAdSize(ia.g_2.i)
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                adView.setAdListener(ae0(adState))
                if (!(adState.value as Boolean)) {
                    val request = adManager.buildAdRequest()
                    if (request != null) {
                        adView.b(request)
                    }
                }
                adView
            }
            // Each region is drawn as a stroke; the mask shape's ordinal picks a rounded rectangle
            // (0) or a plain one (1), and any other ordinal throws.
            2 -> {
                val regions = firstCapture as List<Triple<Int, o1.c_2, Boolean>>
                val shape = secondCapture as MaskShape
                val drawScope = arg as r1.d_2
                for ((index, rect, isSelected) in regions) {
                    val color = if (isSelected) f0_2.d(4283215696L) else f0_2.d(4294951175L)
                    val strokeWidth = drawScope.f0(4)
                    val cornerRadius = drawScope.f0(8)
                    val ordinal = shape.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw eb(0, 0)
                        }
                        // Positions and sizes are packed as two float bit patterns in one Long,
                        // the first value in the high 32 bits: for rect a=10, b=20, c=110, d=70
                        // the top-left packs (10, 20) and the size packs width 100, height 50.
                        val left = rect.a
                        val top = rect.b
                        val topLeft = (top.toRawBits().toLong() and 0xffffffffL) or
                            (left.toRawBits().toLong() shl 32)
                        val width = rect.c - rect.a
                        val height = rect.d - top
                        val size = (height.toRawBits().toLong() and 0xffffffffL) or
                            (width.toRawBits().toLong() shl 32)
                        // Unselected regions are drawn with a dashed outline
                        val pathEffect = if (!isSelected) {
                            p1.g_2(DashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f))
                        } else {
                            null
                        }
                        r1.d_2.b0(drawScope, color, topLeft, size, r1.h_2(strokeWidth, 0.0f, 0, 0, pathEffect, 14), 104)
                    } else {
                        val left = rect.a
                        val top = rect.b
                        val topLeft = (left.toRawBits().toLong() shl 32) or
                            (top.toRawBits().toLong() and 0xffffffffL)
                        val width = rect.c - rect.a
                        val height = rect.d - top
                        val size = (height.toRawBits().toLong() and 0xffffffffL) or
                            (width.toRawBits().toLong() shl 32)
                        // The same corner radius goes into both halves, so the x and y radii are
                        // equal.
                        val radius = (cornerRadius.toRawBits().toLong() and 0xffffffffL) or
                            (cornerRadius.toRawBits().toLong() shl 32)
                        val pathEffect = if (!isSelected) {
                            p1.g_2(DashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f))
                        } else {
                            null
                        }
                        r1.d_2.H(drawScope, color, topLeft, size, radius, r1.h_2(strokeWidth, 0.0f, 0, 0, pathEffect, 14), 224)
                    }
                }
                Unit
            }
            3 -> {
                // Taps are tested against the regions in list order, so where regions overlap the
                // earliest one wins; a tap outside every region does nothing.
                val regions = secondCapture as List<Triple<Int, o1.c_2, Boolean>>
                val onRegionTap = firstCapture as (Any?) -> Any?
                val tap = arg as o1.b_2
                val hit = regions.firstOrNull { it.second.a(tap.a) }
                if (hit != null) {
                    onRegionTap(hit.first)
                }
                Unit
            }
            4 -> {
                val player = firstCapture as ExoPlayer
                val state = secondCapture as v0_2
                d2_2(player, 2, state)
            }
            5 -> {
                // Removes the captured block from the callbacks on y and returns Unit.
                val handlerContext = firstCapture as ej.d_2
                val block = secondCapture as c.o_2
                handlerContext.y.removeCallbacks(block)
                Unit
            }
            6 -> {
                val bottomLayer = firstCapture as x_2
                val topLayer = secondCapture as x_2
                // The top layer is drawn second, so it is painted over the bottom layer.
                val drawScope = arg as r1.d_2
                r1.d_2.d0(drawScope, bottomLayer, 0L, 0L, 0.0f, null, 126)
                r1.d_2.d0(drawScope, topLayer, 0L, 0L, 0.0f, null, 126)
                Unit
            }
            7 -> {
                val colors = firstCapture as ArrayList<*>
                val scales = secondCapture as ArrayList<*>
                // Both lists are indexed 0 to 11, so each needs at least twelve entries or the
                // loop throws IndexOutOfBoundsException.
                val drawScope = arg as r1.d_2
                // Twelve spokes, each rotated 30 degrees further around the center
                for (index in 0 until 12) {
                    val degrees = index * 30.0f
                    val pivot = drawScope.o0()
                    val drawContext = drawScope.h0()
                    // The size read before each spoke is put back after it, both on success and,
                    // through the catch, before an exception is rethrown, so one spoke's rotation
                    // does not carry into the next.
                    val previousSize = drawContext.B()
                    drawContext.v().g()
                    try {
                        (drawContext.x as ue.c_2).s(degrees, pivot)
                        val color = ((colors[index] as g2_2).value as p1.p_2).a
                        // A spoke is visible only while its scale is below 1 and becomes
                        // transparent once it reaches 1.
                        val alpha = if (((scales[index] as t.c_2).value as Number).toFloat() < 1.0f) 1.0f else 0.0f
                        val width = Float.fromBits((drawScope.d() shr 32).toInt())
                        val height = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
                        // Start is (width/2, height/4) and the end y shrinks with the scale: on a
                        // 200 by 400 area at scale 0.5 the spoke runs from (100, 100) to (100,
                        // 50).
                        val start = ((height / 4.0f).toRawBits().toLong() and 0xffffffffL) or
                            ((width / 2.0f).toRawBits().toLong() shl 32)
                        val endX = Float.fromBits((drawScope.d() shr 32).toInt()) / 2.0f
                        val endY = ((scales[index] as t.c_2).value as Number).toFloat() *
                            Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) / 4.0f
                        r1.d_2.i0(
                            drawScope,
                            color,
                            start,
                            (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                            4.0f,
                            1,
                            alpha,
                            416
                        )
                    } catch (e: Throwable) {
                        s.c_2.r(drawContext, previousSize)
                        throw e
                    }
                    drawContext.v().s()
                    drawContext.P(previousSize)
                }
                Unit
            }
            8 -> {
                val lifecycleOwner = firstCapture as androidx.lifecycle.x_2
                val callback = secondCapture as Function0<*>
                // The observer wrapping the callback is added to the owner's lifecycle, and the
                // result of d2_2, built from that owner and observer, is returned.
                val observer = b8.a_2(2, callback)
                lifecycleOwner.lifecycle.addObserver(observer)
                d2_2(lifecycleOwner, 8, observer)
            }
            9 -> {
                val controller = firstCapture as EditorController
                val clickTarget = secondCapture as o2_2
                // The click action is built from the controller and the click target and set as
                // the OnClick semantics action.
                val semantics = arg as o2.j
                s_2.e(semantics, 6)
                val onClick = a8.e_2(controller, clickTarget)
                semantics.j(SemanticsActions.OnClick, o2.a_2(null, onClick))
                Unit
            }
            10 -> {
                val view = firstCapture as View
                val callback = secondCapture as Function0<*>
                val listener = m2_2(view, callback)
                d.b_2(11, listener)
            }
            11 -> {
                val stateHolder = firstCapture as p7
                val progress = secondCapture as t.c_2
                val layerScope = arg as g0_2
                val offset = stateHolder.c.j.i()
                // The layer height is the low 32 bits of K; the body skips a NaN offset, a NaN
                // height and a zero height, which would break the division below.
                val height = Float.fromBits((layerScope.K and 0xffffffffL).toInt())
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val fraction = (progress.value as Number).toFloat()
                    layerScope.h(p4_2.d(layerScope, fraction))
                    layerScope.i(p4_2.e(layerScope, fraction))
                    // The pivot y is (offset + height) / height, so an offset of -50 on a height
                    // of 200 gives 0.75, with x fixed at 0.5.
                    layerScope.p(f0_2.i(0.5f, (offset + height) / height))
                }
                Unit
            }
            12 -> {
                val description = firstCapture as String
                val onClick = secondCapture as Function0<*>
                val semantics = arg as o2.j
                // Sets the content description and exposes the captured function as the OnClick
                // semantics action, wrapped in ActionAdapter.
                o2.q_2.r.a(semantics, 1.0f)
                s_2.d(semantics, description)
                val action = ActionAdapter(onClick, 8)
                semantics.j(SemanticsActions.OnClick, o2.a_2(null, action))
                Unit
            }
            13 -> {
                val holder = firstCapture as s0.g0_2
                val previous = secondCapture as WindowInsets
                val current = arg as WindowInsets
                // Stores the insets from previous not covered by current: a previous bottom of 100
                // against a current bottom of 40 leaves 60, and a side never goes below 0.
                holder.a.value = previous.exclude(current)
                Unit
            }
            14 -> {
                val ref = firstCapture as v_2
                r9.b_2.E
                handleTap(ref, secondCapture as r9.f_2, o1.b_2.e((arg as o1.b_2).a))
                Unit
            }
            15 -> {
                val listener = firstCapture as s0.a0_2
                val manager = secondCapture as AccessibilityManager
                // Only ON_RESUME is handled; any other event leaves the listeners and values
                // untouched.
                if ((arg as androidx.lifecycle.o_2) == androidx.lifecycle.o_2.ON_RESUME) {
                    // Each value is stored before its listener is registered, so the state is
                    // correct even if no change callback ever fires.
                    listener.w.value = manager.isEnabled
                    manager.addAccessibilityStateChangeListener(listener)
                    val touchListener = listener.x
                    if (touchListener != null) {
                        touchListener.a.value = manager.isTouchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The services listener is read and registered only on API 33 and later, and
                    // only when it exists.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = listener.y
                        if (servicesListener != null) {
                            servicesListener.a.value = s0.a0_2.c(manager)
                            servicesListener.b.value = s0.a0_2.d(manager)
                            s0.x_2.a(manager, c.q_2.h(servicesListener))
                        }
                    }
                }
                Unit
            }
            16 -> {
                val scaleState = firstCapture as g2_2
                val sizeState = secondCapture as v0_2
                val size = arg as o1.e_2
                val scale = (scaleState.value as Number).toFloat()
                // The incoming size is multiplied by the scale: 100 by 50 at scale 2 becomes 200
                // by 100.
                val width = Float.fromBits((size.a shr 32).toInt()) * scale
                val height = Float.fromBits((size.a and 0xffffffffL).toInt()) * scale
                // The state is written only when width or height differs, so an equal size does
                // not cause a new write.
                if (Float.fromBits(((sizeState.value as o1.e_2).a shr 32).toInt()) != width ||
                    Float.fromBits(((sizeState.value as o1.e_2).a and 0xffffffffL).toInt()) != height
                ) {
                    val packed = (height.toRawBits().toLong() and 0xffffffffL) or
                        (width.toRawBits().toLong() shl 32)
                    sizeState.value = o1.e_2(packed)
                }
                Unit
            }
            17 -> {
                val shape = firstCapture as j0_2
                val colorHolder = secondCapture as i9_2
                val cacheScope = arg as m1.c_2
                // The outline is built once here from the cache scope's size and layout direction,
                // and the kind 18 lambda built from it is what gets drawn.
                val outline = shape.createOutline(cacheScope.w.d(), cacheScope.w.layoutDirection, cacheScope)
                val drawOutline = ComposeLambda(outline, 18, colorHolder)
                cacheScope.b(g1.b_2(1, drawOutline))
            }
            18 -> {
                val outline = firstCapture as androidx.compose.ui.graphics.Outline
                val colorHolder = secondCapture as i9_2
                // The color is read from the holder each time this draws, while the outline stays
                // the one captured when the lambda was built.
                f0_2.m(arg as r1.d_2, outline, colorHolder.a())
                Unit
            }
            19 -> {
                // Returns a new list in the same order; photos that do not match keep their
                // instances, every photo sharing the id is transformed, and an empty list maps to
                // an empty list.
                val photoId = secondCapture as UUID
                val transform = firstCapture as (Any?) -> Any?
                val photos = arg as List<BatchReviewPhoto>
                // Replace only the photo with the matching id
                photos.map { photo ->
                    if (photo.id == photoId) transform(photo) as BatchReviewPhoto else photo
                }
            }
            else -> {
                val placeable = firstCapture as x0_2
                val target = secondCapture as wj.v_2
                val placementScope = arg as w0_2
                // Places the captured placeable within the scope at the position that wj.p_2
                // derives from the target.
                w0_2.j(placementScope, placeable, wj.p_2(target, 0))
                Unit
            }
        }
    }
}
