/*
 * A single suspend-lambda class whose caseId chooses which body invokeSuspend runs. The bodies
 * include a lifecycle-bound wait, flow collection for a text field, a bring-into-view request for
 * the cursor, a Media3 video export with per-frame region effects, back-gesture navigation, a
 * transition seek and animation, recomposer startup and teardown, a delayed URI load, bitmap
 * pixelation, and the start of an interceptor chain. The five Any? slots hold the captured
 * arguments and, across suspension points, the locals each body needs when it resumes. label
 * records the resume point, except in case 12, where it carries the pixelate intensity. create
 * copies the captures into a fresh instance, and invoke runs that copy from label 0.
 */
package androidx.lifecycle

import app.editor.q3_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.ui2.ea_2
import app.core.t8_2
import com.google.android.gms.internal.ads.eb
import com.daldelin.storage.preferences.models.EffectShape
import app.effects.BitmapEffects
import app.effects.EditorViewModel
import editor.LoadUriLambda
import effects.DefaultRegionEffect
import app.gpu.mask.GpuMaskedPixelateFactory as LevelRegionEffect
import app.gpu.mask.GpuMaskedHighlightEffect as PlainRegionEffect
import app.gpu.mask.GpuMaskedCoverEffect as SizeRegionEffect
import effects.StrengthRegionEffect
import app.frames.ProgressUpdater as ExportCallback
import app.frames.MainThreadPoster as ExportCancelHandler
import app.frames.ExtractionParams as ExportListener
import app.frames.VideoProcessor as VideoExporter
import i0.m1_2
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import t.q1_2
import t.y1_2
import video.processing.TrackFrame as FrameRegions
import video.processing.VideoProcessingRequest as VideoEditSettings
import app.bitmap.d2_2
import app.bitmap.s1_2
import w0.o1_2
import w0.p1_2

/**
 * Several suspend lambda bodies merged into one class; [caseId] selects the body that runs.
 */
class o0 private constructor(
    private val caseId: Int,
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private var label: Int,
    completion: ji.c_2<Any?>?,
) : li.i_2(2, completion), si.e_2 {

    /**
     * Builds case 9. The handler goes into fifth and the callback into third, and createCase case
     * 9 reads them back in that same crossed order.
     */
    constructor(
        pointerScope: a2.z_2,
        handler: si.f_2,
        callback: si.c_2,
        gestureState: w.b1_2,
        completion: ji.c_2<Any?>?,
    ) : this(9, null, pointerScope, callback, gestureState, handler, 0, completion)

    /**
     * Builds case 0. The lifecycle goes into third, the scope into fourth and the block into
     * fifth; first and second stay free for the job and observer boxes.
     */
    constructor(
        lifecycle: q_2,
        scope: dj.z_2,
        block: si.e_2,
        completion: ji.c_2<Any?>?,
    ) : this(0, null, null, lifecycle, scope, block, 0, completion)

    /**
     * Generic constructor that fills all five slots. It is used by cases 2, 3 and 11, and by the
     * fallback case 13.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: ji.c_2<Any?>?,
        caseId: Int,
    ) : this(caseId, first, second, third, fourth, fifth, 0, completion)

    /**
     * Leaves first empty. Cases 5, 6 and 8 fill first with the create argument, and case 4 uses it
     * to hold the frame list across suspension.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: ji.c_2<Any?>?,
        caseId: Int,
    ) : this(caseId, null, second, third, fourth, fifth, 0, completion)

    /**
     * Leaves first and second empty. Case 10 writes the create argument into second, and case 7
     * uses both slots for the mutex and the locked state.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: ji.c_2<Any?>?,
        caseId: Int,
    ) : this(caseId, null, null, third, fourth, fifth, 0, completion)

    // The label slot carries the pixelate intensity for this body.
    constructor(
        regions: List<Rect>,
        bitmap: Bitmap,
        referenceSize: fi.j<*, *>?,
        sizeRange: fi.j<*, *>?,
        shape: EffectShape,
        intensity: Int,
        completion: ji.c_2<Any?>?,
    ) : this(12, regions, bitmap, referenceSize, sizeRange, shape, intensity, completion)

    /**
     * Builds case 1. The source list goes into fourth and the target list into fifth; first to
     * third later hold the iterator, the running outcome and the collected list.
     */
    constructor(
        source: List<*>,
        target: ArrayList<*>,
        completion: ji.c_2<Any?>?,
    ) : this(1, null, null, null, source, target, 0, completion)

    /**
     * Draws a pixelated copy of each region onto a mutable copy of the bitmap and returns that
     * copy. The original bitmap is returned unchanged when there are no regions, when the
     * "pixelate" check fails, or when the copy cannot be made. This body never suspends.
     */
    private fun applyPixelate(result: Any?): Any? {
        val effectShape = fifth as EffectShape
        val sizeRange = fourth as fi.j<*, *>?
        val original = second as Bitmap
        ea_2.b(result)
        val regions = first as List<Rect>

        // An empty region list skips both the copy and the canvas.
        if (regions.isEmpty()) return original

        // When this check fails, nothing is drawn and the original bitmap is returned at the end.
        if (BitmapEffects.canApply(original, "pixelate")) {
            // A null copy returns the original, so callers always get a bitmap back.
            val output = BitmapEffects.mutableCopy(original) ?: return original
            val canvas = Canvas(output)
            // Without a reference size, the bitmap's own dimensions feed the block-size thresholds
            // below.
            val referenceSize = third as fi.j<*, *>? ?: fi.j(original.width, original.height)
            var scaleY = 1.0f
            // A null sizeRange means no scaling on either axis. Otherwise its first and second
            // values are the x and y factors.
            val scaleX = if (sizeRange != null) {
                (sizeRange.first as Number).toFloat()
            } else {
                1.0f
            }
            if (sizeRange != null) {
                scaleY = (sizeRange.second as Number).toFloat()
            }
            // The smaller axis factor scales both the edge expansion and the block size. It is
            // floored at 0.01 so the expansion and the block never collapse to zero.
            var sizeScale = min(scaleX, scaleY)
            if (sizeScale < 0.01f) sizeScale = 0.01f
            val intensity = label

            regions.forEach { rect ->
                var regionRect = rect
                if (sizeRange != null) {
                    // Regions are mapped into the bitmap's scale only when a size range exists.
                    // The rect used later for block sizing stays unscaled.
                    regionRect = BitmapEffects.scaleRect(rect, scaleX, scaleY, original.width, original.height)
                }
                // The edge expansion grows with scale: sizeScale 1.0 gives round(2.0) = 2 pixels,
                // and sizeScale 0.3 gives round(0.6) = 1. It never drops below 1.
                val expand = max(1, (2 * sizeScale).roundToInt())
                // The expanded rectangle is clamped to the bitmap bounds, so a region touching an
                // edge only grows inward.
                val expandedRect = Rect(
                    (regionRect.left - expand).coerceAtLeast(0),
                    (regionRect.top - expand).coerceAtLeast(0),
                    (regionRect.right + expand).coerceAtMost(original.width),
                    (regionRect.bottom + expand).coerceAtMost(original.height),
                )

                // A region that lies fully outside the bitmap, or is degenerate after clamping, is
                // skipped without drawing.
                if (expandedRect.width() <= 0 || expandedRect.height() <= 0) return@forEach

                // This value is the product of the reference width and height, a pixel count, and
                // it picks the block factor. For example, 1920×1080 gives 2073600, which is not
                // above the first threshold.
                val megapixels = (referenceSize.first as Number).toInt() * (referenceSize.second as Number).toInt()
                var blockFactor = rect.height().toFloat()
                // Above 2073600 the factor starts at 0.4 of the rect height. Above 6000000 it is
                // also multiplied by 1.2, and above 6250000 by 1.1 more, giving 0.528 in total. At
                // or below 2073600 the factor is 0.25, so a 100-pixel-tall rect gives 25.
                if (megapixels > 2073600) {
                    blockFactor *= 0.4f
                    if (megapixels > 6000000) {
                        blockFactor *= 1.2f
                    }
                    if (megapixels > 6250000) {
                        blockFactor *= 1.1f
                    }
                } else {
                    blockFactor *= 0.25f
                }
                // Rects narrower than 24 or shorter than 18 ignore the height rule and use the
                // minimum factor of 6.
                if (rect.width() < 24 || rect.height() < 18) {
                    blockFactor = 6f
                }

                // Worked example: a factor of 25 gives pixelG 25. Intensity 18 gives 18/18 = 1, so
                // with sizeScale 1 the block is 25. Intensity 3 is first raised to 6, giving 6/18
                // ≈ 0.333 and a block of round(8.33) = 8. The final value is clamped to 6..80.
                val pixelG = blockFactor.coerceIn(6f, 35f).toInt()
                val adjustedPixelG = (pixelG * (intensity.coerceAtLeast(6) / 18f).coerceAtLeast(0.2f) * sizeScale).roundToInt()
                val block = adjustedPixelG.coerceIn(6, 80)
                // Pixels are always read from the original bitmap, not from the output.
                // Overlapping regions therefore never pixelate already-pixelated pixels.
                val region = BitmapEffects.pixelateRegion(original, expandedRect, block)
                // Any shape other than RECTANGLE is masked before drawing, so only the shape's
                // area replaces the pixels beneath it.
                if (effectShape != EffectShape.RECTANGLE) {
                    val masked = BitmapEffects.applyShapeMask(region, effectShape)
                    canvas.drawBitmap(masked, expandedRect.left.toFloat(), expandedRect.top.toFloat(), null)
                    // The masked copy is recycled right after drawing, because the canvas has
                    // already copied its pixels into the output.
                    masked.recycle()
                } else {
                    canvas.drawBitmap(region, expandedRect.left.toFloat(), expandedRect.top.toFloat(), null)
                }
                // The region bitmap is recycled in both branches, once it has been drawn or
                // masked.
                region.recycle()
            }

            ic.y_2.j(arrayOfNulls<Any>(0))
            return output
        }

        return original
    }

    /**
     * Delegates to createCase, which rebuilds the lambda for the current caseId.
     */
    override fun create(value: Any?, completion: ji.c_2<*>): ji.c_2<*> = createCase(value, completion as ji.c_2<Any?>)

    /**
     * Copies the captured slots into a new instance with label 0. For cases 1, 5, 6, 8, 9 and 10,
     * the create argument also lands in a slot: third for case 1, second for case 10, and first
     * for the others. Case 12 passes its label along because that slot holds the intensity. Any
     * unlisted caseId becomes 13.
     */
    private fun createCase(value: Any?, completion: ji.c_2<Any?>): ji.c_2<Any?> = when (caseId) {
        0 -> o0(third as q_2, fourth as dj.z_2, fifth as si.e_2, completion)
        1 -> {
            val copy = o0(fourth as List<*>, fifth as ArrayList<*>, completion)
            copy.third = value
            copy
        }
        2 -> o0(first, second, third, fourth, fifth, completion, 2)
        3 -> o0(first, second, third, fourth, fifth, completion, 3)
        4 -> o0(second, third, fourth, fifth, completion, 4)
        5 -> {
            val copy = o0(second, third, fourth, fifth, completion, 5)
            copy.first = value
            copy
        }
        6 -> {
            val copy = o0(second, third, fourth, fifth, completion, 6)
            copy.first = value
            copy
        }
        7 -> o0(third, fourth, fifth, completion, 7)
        8 -> {
            val copy = o0(second, third, fourth, fifth, completion, 8)
            copy.first = value
            copy
        }
        9 -> {
            val copy = o0(
                second as a2.z_2,
                fifth as si.f_2,
                third as si.c_2,
                fourth as w.b1_2,
                completion,
            )
            copy.first = value
            copy
        }
        10 -> {
            val copy = o0(third, fourth, fifth, completion, 10)
            copy.second = value
            copy
        }
        11 -> o0(first, second, third, fourth, fifth, completion, 11)
        12 -> o0(
            first as List<Rect>,
            second as Bitmap,
            third as fi.j<*, *>?,
            fourth as fi.j<*, *>?,
            fifth as EffectShape,
            label,
            completion,
        )
        else -> o0(first, second, third, fourth, fifth, completion, 13)
    }

    /**
     * Creates a fresh copy and runs its body with a unit result. For case 5 the body's return
     * value is dropped and COROUTINE_SUSPENDED is returned instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as ji.c_2<Any?>) as o0
        return when (caseId) {
            5 -> {
                coroutine.invokeSuspend(fi.a0_2.a)
                COROUTINE_SUSPENDED
            }
            else -> coroutine.invokeSuspend(fi.a0_2.a)
        }
    }

    /**
     * Each branch follows the same pattern. Label 0 is the first entry, and each higher label is a
     * resume point set just before a suspending call. Any label a branch does not expect throws
     * IllegalStateException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            // Waits while a lifecycle observer handles the start and stop events. The job and
            // observer it creates are cleaned up whether the wait ends normally or fails.
            0 -> {
                val lifecycle = third as q_2
                val jobRef: kotlin.jvm.internal.v_2
                val observerRef: kotlin.jvm.internal.v_2
                var failure: Throwable? = null
                if (label == 0) {
                    ea_2.b(result)
                    // A lifecycle that is already destroyed returns at once, with no observer
                    // added.
                    if (lifecycle.currentState == p_2.DESTROYED) {
                        return fi.a0_2.a
                    }
                    // These boxes let the observer publish the job it starts. They are kept in
                    // first and second so cleanup can reach them after resumption.
                    jobRef = kotlin.jvm.internal.v_2(0)
                    observerRef = kotlin.jvm.internal.v_2(0)
                    try {
                        val scope = fourth as dj.z_2
                        val block = fifth as si.e_2
                        first = jobRef
                        second = observerRef
                        label = 1
                        // The body waits on this continuation. If its result r() is the suspended
                        // marker, the body returns and is resumed later at label 1.
                        val continuation = dj.i_2(1, t8_2.b(this))
                        continuation.s()
                        // The observer receives both event kinds, the job box, the scope, the
                        // block and the continuation.
                        val observer = n0(o_2.ON_START, jobRef, scope, o_2.ON_STOP, continuation, mj.d_2.a(), block)
                        // The observer is boxed before it is added, so the cleanup below can
                        // remove it even if the wait fails.
                        observerRef.w = observer
                        lifecycle.addObserver(observer)
                        if (continuation.r() === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerRef = second as kotlin.jvm.internal.v_2
                    jobRef = first as kotlin.jvm.internal.v_2
                    try {
                        ea_2.b(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                (jobRef.w as dj.c1_2?)?.cancel(null)
                val observer = observerRef.w as v_2?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return fi.a0_2.a
            }
            // Walks the source list. Across steps, first holds the iterator, second the running
            // outcome and third the collected list.
            1 -> {
                val outcome: Any?
                val collected: MutableList<Any?>
                val iterator: Iterator<*>
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = first as Iterator<*>
                        collected = third as MutableList<Any?>
                        ea_2.b(result)
                        outcome = result
                    } else {
                        outcome = second
                        iterator = first as Iterator<*>
                        collected = third as MutableList<Any?>
                        ea_2.b(result)
                        if (result as Boolean) {
                            collected.add(d4.f_2(1, null))
                            third = collected
                            first = iterator
                            second = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    ea_2.b(result)
                    outcome = third
                    collected = fifth as MutableList<Any?>
                    iterator = (fourth as List<*>).iterator()
                }
                // An exhausted iterator returns the outcome. For an empty source, that outcome is
                // the value that create stored in third.
                if (!iterator.hasNext()) {
                    return outcome
                }
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                third = collected
                first = iterator
                second = outcome
                label = 1
                throw NullPointerException()
            }
            2 -> {
                // Collects a flow built from the snapshot state in second, using a collector over
                // the field state and the other captured values. i0.m0_2.g is then called on the
                // field state on every exit path.
                val fieldState = first as i0.p0
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ea_2.b(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ea_2.b(result)
                    try {
                        // The flow is built before label is set to 1, so if it throws, the failure
                        // still reaches the cleanup below.
                        val flow = w0.b_2.A(c0.m_2(second as w0.v0_2, 2))
                        val collector = hj.j(fieldState, third as w2.v_2, fourth as m0.l0_2, fifth as w2.j, 1)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Runs after a normal finish, after resumption, and after a caught failure. The
                // failure is rethrown only after this call.
                i0.m0_2.g(fieldState)
                if (failure != null) {
                    throw failure
                }
                return fi.a0_2.a
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ea_2.b(result)
                    return fi.a0_2.a
                }
                ea_2.b(result)
                // Finds the cursor's rectangle in the layout and passes it to requester.a. label
                // is set to 1 before the call, so resumption simply returns unit.
                val requester = first as f0.b_2
                val textValue = second as w2.u_2
                val fieldState = (third as i0.p0).a
                val layout = (fourth as m1_2).a
                val offsetMapping = fifth as w2.o_2
                label = 1
                // The cursor offset comes from the text value's selection, mapped through
                // offsetMapping into layout coordinates.
                val offset = offsetMapping.b(r2.k0_2.d(textValue.b))
                // An offset inside the text uses its own character's box. An offset at the end
                // uses the previous character, so with length 5 and offset 5 the box is b(4). When
                // the offset is 0 and the text is empty, a rect 1 pixel wide is used instead, with
                // its height taken from the low 32 bits of the computed value.
                val area = if (offset < layout.a.a.x.length) {
                    layout.b(offset)
                } else if (offset != 0) {
                    layout.b(offset - 1)
                } else {
                    val height = (i0.a1_2.b(fieldState.b, fieldState.g, fieldState.h) and 0xffffffffL).toInt().toFloat()
                    o1.c_2(0.0f, 0.0f, 1.0f, height)
                }
                val outcome = requester.a(area, this)
                return if (outcome === suspended) suspended else fi.a0_2.a
            }
            // Exports the source video to a new file in the cache directory, with region effects
            // built from the tracked frames. The result is whatever value later resumes the
            // continuation, which label 1 returns unchanged.
            4 -> {
                val emptyList = gi.u_2.w
                val exporter = second as VideoExporter
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ea_2.b(result)
                    return result
                }
                ea_2.b(result)
                // The current time in milliseconds makes the file name differ between exports.
                val outputFile = File(exporter.context.cacheDir, "blurface_video_" + System.currentTimeMillis() + ".mp4")
                val settings = third as VideoEditSettings
                val frames = fourth as List<FrameRegions>
                val callback = fifth as ExportCallback
                // The frames are kept in first while the body waits on the continuation.
                first = frames
                label = 1
                val continuation = dj.i_2(1, t8_2.b(this))
                continuation.s()
                val mediaItem = androidx.media3.common.MediaItem.fromUri(settings.sourceUri)
                val effectList: List<*>
                // Effects are built only when at least one frame has detections. Otherwise the
                // list stays empty and Effects.EMPTY is used below.
                if (frames.isNotEmpty() && frames.any { it.detections.isNotEmpty() }) {
                    // The fallback is built up front, so each branch below can use it whenever its
                    // specific effect fails to construct.
                    val fallback = DefaultRegionEffect(
                        frames,
                        settings.mode,
                        settings.selectedTrackIds,
                        settings.effect,
                        settings.maskShape,
                        settings.blurIntensity,
                        settings.pixelationBlockSize,
                    )
                    // The effect ordinal chooses the effect: 0 uses blurIntensity, 1 uses
                    // pixelationBlockSize, 2 uses coverColorArgb, and 3 takes no strength value.
                    // Any other ordinal throws eb.
                    when (settings.effect.ordinal) {
                        0 -> {
                            var created: Any?
                            try {
                                ic.y_2.s(arrayOfNulls<Any>(0))
                                created = StrengthRegionEffect(
                                    frames,
                                    settings.mode,
                                    settings.selectedTrackIds,
                                    settings.effect,
                                    settings.maskShape,
                                    settings.blurIntensity,
                                )
                            } catch (e: Throwable) {
                                created = ea_2.a(e)
                            }
                            // When the constructor threw, created holds the wrapped failure. This
                            // check is non-null in that case, and ic.y_2.u is then called.
                            if (fi.m_2.a(created) != null) {
                                ic.y_2.u(arrayOfNulls<Any>(0))
                            }
                            // A failed construction becomes null, so the list holds the fallback
                            // instead.
                            val effect = if (fi.m_2.a(created) != null) null else created as StrengthRegionEffect?
                            effectList = listOf(effect ?: fallback)
                        }
                        1 -> {
                            var created: Any?
                            try {
                                ic.y_2.s(arrayOfNulls<Any>(0))
                                created = LevelRegionEffect(
                                    settings.pixelationBlockSize,
                                    frames,
                                    settings.selectedTrackIds,
                                    settings.maskShape,
                                    settings.mode,
                                    settings.effect,
                                )
                            } catch (e: Throwable) {
                                created = ea_2.a(e)
                            }
                            // Same failure handling as case 0: ic.y_2.u is called, and the
                            // fallback replaces the failed effect.
                            if (fi.m_2.a(created) != null) {
                                ic.y_2.u(arrayOfNulls<Any>(0))
                            }
                            val effect = if (fi.m_2.a(created) != null) null else created as LevelRegionEffect?
                            effectList = listOf(effect ?: fallback)
                        }
                        2 -> {
                            var created: Any?
                            try {
                                ic.y_2.s(arrayOfNulls<Any>(0))
                                created = SizeRegionEffect(
                                    settings.coverColorArgb,
                                    frames,
                                    settings.selectedTrackIds,
                                    settings.maskShape,
                                    settings.mode,
                                    settings.effect,
                                )
                            } catch (e: Throwable) {
                                created = ea_2.a(e)
                            }
                            // Same failure handling: on failure, the cover-color effect gives way
                            // to the fallback.
                            if (fi.m_2.a(created) != null) {
                                ic.y_2.u(arrayOfNulls<Any>(0))
                            }
                            val effect = if (fi.m_2.a(created) != null) null else created as SizeRegionEffect?
                            effectList = listOf(effect ?: fallback)
                        }
                        3 -> {
                            var created: Any?
                            try {
                                ic.y_2.s(arrayOfNulls<Any>(0))
                                created = PlainRegionEffect(
                                    frames,
                                    settings.mode,
                                    settings.selectedTrackIds,
                                    settings.effect,
                                    settings.maskShape,
                                )
                            } catch (e: Throwable) {
                                created = ea_2.a(e)
                            }
                            // Same failure handling: on failure, the fallback replaces the effect
                            // built without a strength value.
                            if (fi.m_2.a(created) != null) {
                                ic.y_2.u(arrayOfNulls<Any>(0))
                            }
                            val effect = if (fi.m_2.a(created) != null) null else created as PlainRegionEffect?
                            effectList = listOf(effect ?: fallback)
                        }
                        else -> throw eb(0, 0)
                    }
                } else {
                    effectList = emptyList
                }
                val clip = mediaItem.localConfiguration
                // Without a local configuration, a fixed sentinel is used. Otherwise
                // imageDurationMs is converted to microseconds.
                val durationUs = if (clip == null) -9223372036854775807L else androidx.media3.common.util.Util.msToUs(clip.imageDurationMs)
                // A non-empty list becomes the video effects, paired with an empty audio list.
                val effects = if (effectList.isNotEmpty()) androidx.media3.transformer.Effects(emptyList as List<Any>, effectList as List<androidx.media3.common.Effect>) else androidx.media3.transformer.Effects.EMPTY
                // removeAudio in the settings decides whether the edited item drops its audio
                // track.
                val editedItem = androidx.media3.transformer.EditedMediaItem(mediaItem, settings.removeAudio, false, durationUs, -2147483647, effects)
                // This box is shared by the listener, the posted start task and the cancel
                // handler, so each can reach the same export object.
                val exportRef = kotlin.jvm.internal.v_2(0)
                // The export is started by a task posted to the main looper, not on the calling
                // thread.
                val handler = Handler(Looper.getMainLooper())
                val listener = ExportListener(continuation, callback, outputFile, exportRef)
                handler.post(ic.u0_2(exporter, listener, exportRef, callback, editedItem, outputFile))
                // The handler is registered on the continuation, and it receives the same
                // main-thread handler, box and listener.
                continuation.u(ExportCancelHandler(handler, exportRef, listener))
                // Returns the continuation's result, which is either the suspended marker or a
                // value that is already available.
                return continuation.r()
            }
            5 -> {
                // holder.c points at the new session only while host.a is running. It is cleared
                // on any exception, both at the call and after resumption.
                val holder = fourth as k0.c_2
                val host = second as h2.v0_2
                if (label == 0) {
                    ea_2.b(result)
                    val scope = first as dj.z_2
                    val manager = k0.l_2(host.w)
                    val session = k0.q_2(host.w, k0.b_2(fifth as k0.m_2), manager)
                    // The launch of hj.w_2 with the holder and manager happens only when j0.b_2.a
                    // is set.
                    if (j0.b_2.a) {
                        dj.b0_2.w(scope, null, null, hj.w_2(holder, manager, null, 3), 3)
                    }
                    (third as si.c_2?)?.invoke(session)
                    holder.c = session
                    try {
                        label = 1
                        host.a(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        holder.c = null
                        throw e
                    }
                }
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    ea_2.b(result)
                    throw eb(0, 0)
                } catch (e: Throwable) {
                    holder.c = null
                    throw e
                }
            }
            // Drives a back gesture. It collects the back events into progress and inProgress,
            // then completes with the top entry unless collection is cancelled.
            6 -> {
                val progress = third as w0.z0_2
                val inProgress = fifth as w0.v0_2
                val navigator = second as l7.i_2
                val backStack = fourth as w0.v0_2
                val entry: k7.l_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    entry = first as k7.l_2
                    try {
                        ea_2.b(result)
                    } catch (e: CancellationException) {
                        // A cancellation clears inProgress and returns without calling
                        // navigator.e, so the entry stays in place.
                        inProgress.value = false
                        return fi.a0_2.a
                    }
                } else {
                    ea_2.b(result)
                    val backEvents = first as gj.i_2
                    progress.j(0.0f)
                    // Both the `!!` here and the size-2 index below require a back stack with at
                    // least two entries; fewer entries throw.
                    entry = ((backStack.value as List<*>).lastOrNull() as k7.l_2?)!!
                    navigator.prepareForTransition(entry)
                    // Both the top entry and the entry beneath it are prepared before any event
                    // arrives.
                    navigator.prepareForTransition((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as k7.l_2)
                    try {
                        val collector = eg.c1_2(inProgress, 4, progress)
                        first = entry
                        label = 1
                        if (backEvents.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        inProgress.value = false
                        return fi.a0_2.a
                    }
                }
                // On normal completion, inProgress is cleared before navigator.e runs with the top
                // entry.
                try {
                    inProgress.value = false
                    navigator.e(entry, false)
                } catch (e: CancellationException) {
                    inProgress.value = false
                }
                return fi.a0_2.a
            }
            // Moves a transition state to targetState. It records the new target, reads z under
            // the mutex, then runs up to four suspending steps. phase lets a resume at labels 1 to
            // 4 rejoin the sequence below without repeating earlier steps.
            7 -> {
                val zeroVector = t.x0_2.O
                val seekState = fifth as q1_2
                var velocityVector = t.x0_2.N
                val targetState = fourth
                val transitionState = third as t.x0_2
                lateinit var mutex: mj.c_2
                lateinit var lockedState: t.x0_2
                // Which step to continue from: 1 after locking, 2 after seeking, 3 before the final animation, 4 after it.
                var phase: Int
                when (label) {
                    0 -> {
                        ea_2.b(result)
                        val current = transitionState.x.value
                        // The state is reset only for a new target: S(0), seekState.p/n, and x set
                        // to the target, with A called with the old value.
                        if (targetState != current) {
                            t.x0_2.J(transitionState)
                            transitionState.S(0.0f)
                            seekState.p(targetState)
                            seekState.n(0L)
                            transitionState.A(current)
                            transitionState.x.value = targetState
                        }
                        mutex = transitionState.F
                        first = mutex
                        second = transitionState
                        label = 1
                        // The mutex and state are stored in first and second, so a resume at label
                        // 1 can unlock the same mutex.
                        if (mutex.d(this) === suspended) {
                            return suspended
                        }
                        lockedState = transitionState
                        phase = 1
                    }
                    1 -> {
                        lockedState = second as t.x0_2
                        mutex = first as mj.c_2
                        ea_2.b(result)
                        phase = 1
                    }
                    2 -> {
                        ea_2.b(result)
                        phase = 2
                    }
                    3 -> {
                        ea_2.b(result)
                        phase = 3
                    }
                    4 -> {
                        ea_2.b(result)
                        phase = 4
                    }
                    5 -> {
                        ea_2.b(result)
                        transitionState.S(0.0f)
                        return fi.a0_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (phase == 1) {
                    // z is read while holding the lock, and the finally block releases the mutex
                    // even if the read throws.
                    val currentTarget = try {
                        lockedState.z
                    } finally {
                        mutex.f(null)
                    }
                    // When z already equals the target, the seek and the N step are skipped, and
                    // the body goes straight to the final animation.
                    if (targetState == currentTarget) {
                        phase = 3
                    } else {
                        first = null
                        second = null
                        label = 2
                        // H equal to Long.MIN_VALUE selects the call on the context's frame clock
                        // with K. Any other value uses O.
                        val seekResult = if (transitionState.H == Long.MIN_VALUE) {
                            w0.b_2.s(context).u(transitionState.K, this)
                        } else {
                            transitionState.O(this)
                        }
                        if (seekResult === suspended) {
                            return suspended
                        }
                        phase = 2
                    }
                }
                if (phase == 2) {
                    label = 3
                    if (t.x0_2.N(transitionState, this) === suspended) {
                        return suspended
                    }
                    phase = 3
                }
                if (phase == 3) {
                    val targetHolder = transitionState.y
                    val fraction = transitionState.D
                    // The body returns early when y already holds the target, without calling A or
                    // M.
                    if (targetHolder.value == targetState) {
                        return fi.a0_2.a
                    }
                    // An animation is built or reset only while the fraction is below 1, and only
                    // when none exists or the existing one has a spec in b.
                    if (fraction.i() < 1.0f) {
                        var animation = transitionState.J
                        if (animation == null || animation.b != null) {
                            val spec: y1_2? = animation?.b
                            if (animation != null && spec != null) {
                                velocityVector = spec.m(animation.a, animation.e, zeroVector, animation.f ?: velocityVector) as t.l_2
                            } else if (animation != null && animation.a != 0L) {
                                val duration = animation.g
                                // The duration is treated as nanoseconds and divided by 1e9. For
                                // example, 300,000,000 gives 0.3 seconds and a velocity of about
                                // 3.33. A duration of zero or less keeps the default velocity.
                                val seconds = (if (duration == Long.MIN_VALUE) transitionState.B else duration) / 1E9f
                                if (!(seconds <= 0.0f)) {
                                    velocityVector = t.l_2(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = t.p0()
                            }
                            val startVector = animation.e
                            animation.b = null
                            animation.c = false
                            animation.d = fraction.i()
                            startVector.e(0, fraction.i())
                            val duration = transitionState.B
                            animation.g = duration
                            animation.a = 0L
                            animation.f = velocityVector
                            // The remaining time is the unfinished fraction of the duration.
                            // Fraction 0.25 with a duration of 400,000,000 gives 300,000,000.
                            animation.h = ((1.0 - fraction.i()) * duration).roundToLong()
                            transitionState.J = animation
                        }
                    }
                    first = null
                    second = null
                    label = 4
                    if (t.x0_2.L(transitionState, this) === suspended) {
                        return suspended
                    }
                }
                // A records the target before the last step. After M, S is set back to 0, and the
                // same reset happens on the label-5 resume above.
                transitionState.A(targetState)
                label = 5
                if (t.x0_2.M(transitionState, this) === suspended) {
                    return suspended
                }
                transitionState.S(0.0f)
                return fi.a0_2.a
            }
            8 -> {
                val target = fourth as w.c_2
                val node = third as w.h_2
                val dragScope = second as d2_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ea_2.b(result)
                } else {
                    ea_2.b(result)
                    val receiver = first as s1_2
                    // dragScope.e must be set before a is called, because the start and end
                    // callbacks read the same node and target.
                    dragScope.e = w.h_2.N0(node, target)
                    // onStart receives the captured job from fifth and the create argument as its
                    // receiver.
                    val onStart = a0.j1_2(node, fifth as dj.c1_2, receiver, 18)
                    val onEnd = bk.k_2(node, dragScope, target, 6)
                    label = 1
                    if (dragScope.a(onStart, onEnd, this) === suspended) {
                        return suspended
                    }
                }
                return fi.a0_2.a
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ea_2.b(result)
                } else {
                    ea_2.b(result)
                    val scope = first as dj.z_2
                    val pointerScope = second as a2.z_2
                    // The handler combines the scope passed to create with the captured callbacks.
                    // w.o1_2.b then runs it over the pointer scope.
                    val gestureHandler = w.x_2(
                        scope,
                        fifth as si.f_2,
                        third as si.c_2,
                        fourth as w.b1_2,
                        null,
                    )
                    label = 1
                    if (w.o1_2.b(pointerScope, gestureHandler, this) === suspended) {
                        return suspended
                    }
                }
                return fi.a0_2.a
            }
            // Runs a recomposer. It claims the recomposer for the current job, registers an apply
            // observer, adds its info to the shared set, and waits on a block. Cleanup then undoes
            // every step on both success and failure.
            10 -> {
                val job: dj.c1_2
                val unregister: q3_2
                var failure: Throwable? = null
                if (label == 0) {
                    ea_2.b(result)
                    job = dj.b0_2.p((second as dj.z_2).coroutineContext)
                    val recomposer = third as p1_2
                    // Under the recomposer's lock, a stored close cause is rethrown, and a state
                    // at or below ShuttingDown is rejected. A second job is also rejected. Only
                    // then is the job recorded.
                    synchronized(recomposer.b) {
                        val closeCause = recomposer.d
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((recomposer.t.value as w0.m1_2).compareTo(w0.m1_2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.c != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.c = job
                        recomposer.u()
                    }
                    val applyObserver = a0.o_2(26, third as p1_2)
                    g1.n_2.f(g1.a_2.y)
                    // The observer is appended to the shared list under its lock, which keeps
                    // concurrent registrations from losing entries.
                    synchronized(g1.n_2.b) {
                        g1.n_2.g = (g1.n_2.g as Collection<*>) + applyObserver
                    }
                    unregister = q3_2(13, applyObserver)
                    val info = (third as p1_2).w
                    // Compare-and-set loop that adds info to the shared linked set. An existing
                    // member leaves it unchanged. An empty set makes info both first and last.
                    // Otherwise info is linked after the previous last entry. A failed g retries
                    // with the newer value.
                    while (true) {
                        val running = p1_2.x
                        val current = running.value as z0.b_2
                        var updated = current as c1.b_2
                        val empty = d1.b_2.a
                        val links = updated.y
                        if (!links.containsKey(info)) {
                            if (updated.isEmpty()) {
                                val newLinks = links.a(info, c1.a_2(empty, empty))
                                updated = c1.b_2(info, info, newLinks)
                            } else {
                                val last = updated.x
                                val lastLinks = links.get(last)!!
                                val previous = (lastLinks as c1.a_2).a
                                val newLinks = links.a(last, c1.a_2(previous, info)).a(info, c1.a_2(last, empty))
                                updated = c1.b_2(updated.w, info, newLinks)
                            }
                        }
                        if (current === updated || running.g(current, updated)) {
                            break
                        }
                    }
                    try {
                        val runningRecomposer = third as p1_2
                        // The list from x() is copied under the lock, and r() is called on each
                        // item after the lock is released.
                        val known = synchronized(runningRecomposer.b) {
                            runningRecomposer.x()
                        }
                        val size = known.size
                        for (i in 0 until size) {
                            (known[i] as w0.u_2).r()
                        }
                        val block = w.k_2(fourth as o1_2, fifth as w0.s0_2, null, 7)
                        // The job and the unregister handle are stored so the cleanup after
                        // resumption can reach them.
                        second = job
                        first = unregister
                        label = 1
                        if (dj.b0_2.j(block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    unregister = first as q3_2
                    job = second as dj.c1_2
                    try {
                        ea_2.b(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup order: unregister the observer, clear the job only if it is still this
                // one, call u() under the lock, then remove info through p1_2.b. Any failure is
                // rethrown last.
                unregister.g()
                val recomposer = third as p1_2
                synchronized(recomposer.b) {
                    if (recomposer.c === job) {
                        recomposer.c = null
                    }
                    recomposer.u()
                }
                p1_2.b((third as p1_2).w)
                if (failure != null) {
                    throw failure
                }
                return fi.a0_2.a
            }
            11 -> {
                val viewModel = first as EditorViewModel
                val selectedUri = fifth as w0.v0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ea_2.b(result)
                } else {
                    ea_2.b(result)
                    // Returns at once unless the flag in fourth is true and a URI is selected.
                    if (!((fourth as w0.v0_2).value as Boolean) || selectedUri.value as Uri? == null) {
                        return fi.a0_2.a
                    }
                    viewModel.prepare()
                    label = 1
                    // The label is set to 1 before the wait through dj.b0_2.k with 100, so a
                    // resume goes straight to the load.
                    if (dj.b0_2.k(100L, this) === suspended) {
                        return suspended
                    }
                }
                // The URI is read again after the wait, so a selection made in the meantime is the
                // one that gets loaded.
                val uri = selectedUri.value as Uri?
                val appContext = second as Context
                // The load is launched in the view model's own scope, so it is not tied to this
                // coroutine. The pending URI is then cleared.
                dj.b0_2.w(viewModel.viewModelScope, null, null, LoadUriLambda(viewModel, uri, appContext, null), 3)
                (third as app.ui.home.MainViewModel).setPendingUri(null)
                return fi.a0_2.a
            }
            // The label holds the intensity here, so the body never goes through the label checks.
            12 -> return applyPixelate(result)
            else -> {
                // Builds an interceptor chain starting at index 0 with the request, options and
                // event listener. The chain's result is returned directly, and a resume at label 1
                // returns the resumed value unchanged.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ea_2.b(result)
                    return result
                }
                ea_2.b(result)
                val request = first as k9.i_2
                val interceptors = (second as z8.f_2).g
                val options = third as l9.g_2
                val eventListener = fourth as z8.c_2
                // The chain is told only whether a bitmap was captured, not the bitmap itself.
                val hasBitmap = (fifth as Bitmap?) != null
                val chain = f9.j(request, interceptors, 0, request, options, eventListener, hasBitmap)
                label = 1
                return chain.b(request, this)
            }
        }
    }
}
