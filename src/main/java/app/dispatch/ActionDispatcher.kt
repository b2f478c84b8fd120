/*
 * Bundles many small deferred actions into one callable: `selector` picks the branch that `invoke`
 * runs, and `payload` is cast to the type that branch expects, so a mismatched pair fails with a
 * ClassCastException only when invoked. Most branches forward one call to the payload and return
 * either Unit or that call's result, and selectors without a branch return the payload itself. The
 * largest branch decodes an image stream with BitmapFactory. It reads the bounds first, then
 * chooses sample size, density scaling and bitmap config, decodes the pixels, and finally redraws
 * the bitmap to apply the EXIF flip and rotation. Another branch walks a consent-information state
 * and either posts a listener callback, shows a stored form, or queues a retry load on an
 * executor.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.ui.util.lerp
import androidx.lifecycle.j1_2
import androidx.lifecycle.w0_2
import app.ads.ConsentFormListener
import app.ads.RewardedAdManager
import app.analytics.AnalyticsManager
import app.crop.CropRenderer
import app.crop2.PointerUpEvent
import app.editor.ToggleAction2
import app.functions.SwitchLambda
import app.images.RequestHolder
import app.pager.PickerController
import com.google.android.gms.internal.ads.eb
import java.util.concurrent.Executor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.PolymorphicKind
import okio.buffer

class ActionDispatcher(val selector: Int, val payload: Any?) : () -> Any? {

    /**
     * Fixes the selector at 11 and drops the second argument, so `invoke` runs the toggle action
     * and returns true.
     */
    constructor(action: ToggleAction2, ignored: h2.o2_2) : this(11, action)

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                val host = payload as ActionHost
                // Queues a HostAction with selector 0 on the host's scheduler and returns without
                // waiting for it to run.
                host.scheduler().schedule(HostAction(host, 0))
                Unit
            }
            // Reading `value` forces the holder's lazy request on first use; later calls return
            // the same instance.
            1 -> (payload as RequestHolder).requestLazy.value as k9.i_2
            2 -> w0_2.h(payload as j1_2)
            3 -> {
                val decoder = payload as b9.e_2
                val bfOptions = BitmapFactory.Options()
                val requestOptions = decoder.b
                val imageSource = decoder.a
                // The wrapper's `x` field is checked after every read pass (here, after the EXIF
                // read and after the full decode) and thrown if set, so an error stored there
                // surfaces instead of a null or partial bitmap.
                val exceptionSource = b9.b_2(imageSource.e())
                val bufferedSource = exceptionSource.buffer()

                // Read only the bounds from a peek of the source.
                bfOptions.inJustDecodeBounds = true
                // With inJustDecodeBounds set, BitmapFactory returns no bitmap but fills outWidth,
                // outHeight, outMimeType and outConfig, which all of the sizing and config logic
                // below reads.
                BitmapFactory.decodeStream(kk.a0_2(kk.y_2(bufferedSource).buffer()), null, bfOptions)
                exceptionSource.x?.let { throw it }
                // Must be cleared before the final decode, or that decode would also return no
                // pixels.
                bfOptions.inJustDecodeBounds = false

                // Read the EXIF orientation according to the policy.
                val mimeType = bfOptions.outMimeType
                val policyOrdinal = decoder.d.ordinal
                // Only ordinals 0 to 2 are handled; any other value throws before any EXIF data is
                // read.
                if (policyOrdinal != 0 && policyOrdinal != 1 && policyOrdinal != 2) {
                    throw eb(0, 0)
                }
                // Ordinal 0 never reads EXIF, ordinal 1 reads it only for MIME types in
                // `b9.l_2.a`, and ordinal 2 always reads it; for example ordinal 1 with an unknown
                // MIME type falls back to `b9.h_2.c`.
                val exifData = if (policyOrdinal == 0 ||
                    (policyOrdinal == 1 && (mimeType == null || !b9.l_2.a.contains(mimeType)))
                ) {
                    b9.h_2.c
                } else {
                    val exif = k4.g_2(b9.i_2(kk.a0_2(kk.y_2(bufferedSource).buffer())))
                    val orientation = exif.c(1)
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored variants, so only these set
                    // the flip.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    // Worked case: orientation 7 gives a flip plus 90 degrees, orientation 3 gives
                    // 180 with no flip, and 1 or any unlisted value gives 0.
                    val rotation = when (exif.c(1)) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    b9.h_2(isFlipped, rotation)
                }
                val rotationDegrees = exifData.b
                val isFlipped = exifData.a
                exceptionSource.x?.let { throw it }

                /*
                 * Configure Bitmap properties.
                 */
                bfOptions.inMutable = false
                val colorSpace = requestOptions.c
                val context = requestOptions.a
                val size = requestOptions.d
                if (colorSpace != null) {
                    bfOptions.inPreferredColorSpace = colorSpace
                }
                bfOptions.inPremultiplied = requestOptions.h
                var config = requestOptions.b
                // The transform step below draws the decoded bitmap onto a Canvas backed by a new
                // bitmap, so a null or HARDWARE config is replaced with ARGB_8888 whenever a flip
                // or rotation is pending.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG data has no alpha channel, so when flag `g` is set an ARGB_8888 request
                // drops to RGB_565, which uses 16 bits per pixel instead of 32.
                if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && bfOptions.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source reported as RGBA_F16 keeps that config unless HARDWARE was asked for.
                bfOptions.inPreferredConfig =
                    if (bfOptions.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.d()
                // With size l9.g_2.ORIGINAL and b9.o_2 metadata, scaling is by density alone, from
                // metadata.a to the display density.
                if (metadata is b9.o_2 && size == l9.g_2.ORIGINAL) {
                    // The ORIGINAL size skips subsampling but still sets inScaled, so the result
                    // is marked as scaled.
                    bfOptions.inSampleSize = 1
                    bfOptions.inScaled = true
                    bfOptions.inDensity = metadata.a
                    bfOptions.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {

                    val outWidth = bfOptions.outWidth
                    val outHeight = bfOptions.outHeight

                    // A failed bounds pass leaves non-positive dimensions, which would make the
                    // sample and scale ratios meaningless.
                    if (outWidth <= 0 || outHeight <= 0) {

                        // Bounds are unknown, so decode at full size.
                        bfOptions.inSampleSize = 1
                        bfOptions.inScaled = false

                    } else {

                        // Swap width and height when we rotate by 90° or 270°.
                        val srcWidth = if (!(rotationDegrees == 90 || rotationDegrees == 270)) outWidth else outHeight
                        val srcHeight = if (!(rotationDegrees == 90 || rotationDegrees == 270)) outHeight else outWidth

                        val sizeMultiplier = requestOptions.e
                        // Determine the target size and bounds.
                        val targetWidth = if (size == l9.g_2.ORIGINAL) srcWidth else o9.d_2.d(size.width, sizeMultiplier)
                        val targetHeight = if (size == l9.g_2.ORIGINAL) srcHeight else o9.d_2.d(size.height, sizeMultiplier)

                        // Determine how much we can subsample.
                        val widthFactor = Integer.highestOneBit(srcWidth / targetWidth)
                        val heightFactor = Integer.highestOneBit(srcHeight / targetHeight)
                        // Ordinal 0 takes the smaller power of two, so neither side drops below
                        // target; ordinal 1 takes the larger one.
                        val sampleFactor = when (sizeMultiplier.ordinal) {
                            0 -> min(widthFactor, heightFactor)
                            1 -> max(widthFactor, heightFactor)
                            else -> throw eb(0, 0)
                        }
                        val sampleSize = if (sampleFactor >= 1) sampleFactor else 1
                        bfOptions.inSampleSize = sampleSize

                        // The decoded bitmap is now approximately the target size.
                        // Exif rotation hasn't been applied yet.
                        val sampledWidth = srcWidth / sampleSize.toDouble()
                        val sampledHeight = srcHeight / sampleSize.toDouble()

                        val scaleX = targetWidth / sampledWidth
                        val scaleY = targetHeight / sampledHeight

                        // Determine the final scale.
                        val scale = when (sizeMultiplier.ordinal) {
                            0 -> max(scaleX, scaleY)
                            1 -> min(scaleX, scaleY)
                            else -> throw eb(0, 0)
                        }.let { if (!(requestOptions.f && it > 1.0)) it else 1.0 }
                        bfOptions.inScaled = (scale != 1.0).also {

                            // Set the density for scaling.
                            // The density only has an effect if inScaled is true.
                            if (it) {
                                if (scale > 1.0) {
                                    // BitmapFactory scales by inTargetDensity / inDensity, and
                                    // pinning one side at Int.MAX_VALUE keeps the ratio precise:
                                    // scale 2.0 gives about 1073741824 over Int.MAX_VALUE, and
                                    // scale 0.5 gives Int.MAX_VALUE over about 1073741824.
                                    bfOptions.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                                    bfOptions.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    bfOptions.inDensity = Int.MAX_VALUE
                                    bfOptions.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                                }
                            }

                        }
                    }

                }

                /*
                 * Open Bitmap and return.
                 */
                val decoded = bufferedSource.use {
                    // `use` closes the buffered source once the full decode finishes, even if the
                    // decode throws.
                    BitmapFactory.decodeStream(kk.a0_2(it), null, bfOptions)
                }
                exceptionSource.x?.let { throw it }
                var bitmap = decoded ?: throw IllegalStateException(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                )
                // Setting the display density stops the bitmap from being rescaled again when it
                // is drawn on this display.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Apply the EXIF flip and rotation.
                if (isFlipped || rotationDegrees > 0) {
                    // The flip is applied before the rotation, both around the centre. The mapped
                    // bounds then give the offset that moves the content back to the origin: a
                    // 400x300 bitmap rotated 90 degrees maps to left 50 and top -50, translates by
                    // (-50, 50) and lands in a 300x400 output.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    val outBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(outBitmap).drawBitmap(bitmap, matrix, b9.k_2.a)
                    // The intermediate bitmap is recycled once it has been drawn, and only the
                    // transformed copy is kept.
                    bitmap.recycle()
                    bitmap = outBitmap
                }

                val drawable = BitmapDrawable(context.resources, bitmap)
                // The second argument is true when subsampling or density scaling changed the
                // pixel size.
                b9.g_2(drawable, bfOptions.inSampleSize > 1 || bfOptions.inScaled)
            }

            // Returns a fresh iterator over the payload array, in index order.
            4 -> (payload as Array<Any?>).iterator()
            5 -> {
                (payload as dj.e0_2).cancel(null)
                Unit
            }
            6 -> {
                val serializer = payload as oj.e_2
                // Builds a descriptor with the polymorphic serial name, OPEN kind and no type
                // parameters, then pairs it with the serializer's base class.
                val descriptor = dc.ob_2.b(
                    "kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, arrayOf<qj.g_2>(),
                    SwitchLambda(4, serializer)
                )
                qj.b_2(descriptor, serializer.baseClass)
            }

            // Only the first list element is used; an empty list throws IndexOutOfBoundsException.
            7 -> ((payload as ArrayList<*>)[0] as yi.g_2).c()

            8 -> {
                (payload as CropRenderer).onGestureEvent(PointerUpEvent)
                Unit
            }
            9 -> {
                val descriptor = payload as qj.h_2
                // Passes the descriptor together with its own `k` field.
                sj.y0_2.g(descriptor, descriptor.k)
            }
            10 -> {
                (payload as (Boolean) -> Any?).invoke(false)
                Unit
            }
            11 -> {
                (payload as ToggleAction2).invoke()
                // Returns true whatever the toggle action did.
                true
            }

            12 -> {
                (payload as r0.d4_2).z.invoke()
                Unit
            }
            // Interpolates between `s0.o0.d` and `s0.o0.e` using the fraction returned by the
            // payload, then wraps the result.
            13 -> d3.f_2(lerp(s0.o0.d, s0.o0.e, (payload as s0.n0).invoke()))
            14 -> (payload as r0.p7).b
            15 -> {
                val viewModel = payload as r0.k8_2
                // The optional callback runs only while `I` holds false; a null callback is
                // skipped.
                if (!(viewModel.I.value as Boolean)) {
                    viewModel.w_3?.invoke()
                }
                Unit
            }

            16 -> {
                val controller = payload as PickerController
                // Only sets the flag; nothing else in this branch reacts to it.
                controller.completed = true
                Unit
            }

            17 -> {
                (payload as AnalyticsManager).logEvent("paywall_shown", null)
                Unit
            }
            18 -> {
                val activity = (payload as RewardedAdManager).activity
                // Without an activity, no consent work happens and Unit is returned.
                if (activity != null) {
                    val listener = ConsentFormListener()
                    val formManager = (zb.b_2.l(activity).B as zb.g0_2).a() as zb.i_2
                    zb.t_2.a()
                    val consentInfo = (zb.b_2.l(activity).D as zb.g0_2).a() as zb.l0_2?
                    if (consentInfo == null) {
                        zb.t_2.a.post(h4.l_2(listener, 3))
                    } else if (consentInfo.c.c.get() != null ||
                        (if (!consentInfo.b()) 1
                        else jd.t_2.C(consentInfo.a.b.getString("privacy_options_requirement_status", "UNKNOWN"))) == 2
                    ) {
                        // The requirement status is parsed only after `b()` reports true;
                        // otherwise 1 is used.
                        if ((if (consentInfo.b())
                                jd.t_2.C(consentInfo.a.b.getString("privacy_options_requirement_status", "UNKNOWN"))
                            else 1) == 2
                        ) {
                            zb.t_2.a.post(h4.l_2(listener, 5))
                        } else {
                            // Without a stored form the listener receives 6; otherwise the form is
                            // shown and a follow-up task runs on the manager's executor.
                            val consentForm = formManager.d.get() as zb.h_2?
                            if (consentForm == null) {
                                zb.t_2.a.post(h4.l_2(listener, 6))
                            } else {
                                consentForm.a(activity, listener)
                                formManager.b.execute(ra.g_2(12, formManager))
                            }
                        }
                    } else {
                        // Callback 4 is posted first, and a retry may then be queued.
                        zb.t_2.a.post(h4.l_2(listener, 4))
                        if (consentInfo.b()) {
                            // Flag `g`, guarded by lock `e`, marks a retry in progress. It is set
                            // before the task is queued, so later calls fall through to the
                            // warning below.
                            val retryInProgress = synchronized(consentInfo.e) { consentInfo.g }
                            if (!retryInProgress) {
                                synchronized(consentInfo.e) { consentInfo.g = true }
                                val loader = consentInfo.b
                                val task = ic.k1_2(
                                    loader, activity, consentInfo.h,
                                    sa.v_2(consentInfo), oh.a_2(24, consentInfo), 5
                                )
                                (loader.z as Executor).execute(task)
                                // Returning here skips the warning once a retry is queued.
                                return Unit
                            }
                        }
                        // Reached when `b()` is false or a retry is already running; both states
                        // are logged.
                        val infoUpdated = consentInfo.b()
                        val retryInProgress = synchronized(consentInfo.e) { consentInfo.g }
                        Log.w(
                            "UserMessagingPlatform",
                            "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + infoUpdated +
                                ", retryRequestIsInProgress=" + retryInProgress
                        )
                    }
                }
                Unit
            }

            19 -> {
                // Sends the launcher a request limited to images, with no video.
                val launcher = payload as d.k_2
                val request = f.k_2()
                request.a = PickVisualMedia.ImageOnly
                launcher.a(request)
                Unit
            }

            else -> payload
        }
    }
}
