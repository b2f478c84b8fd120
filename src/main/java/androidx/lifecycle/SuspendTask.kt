/*
 * Runs a family of suspend bodies through one continuation class: the typeId chosen at
 * construction picks a branch of runTask, and the four arg slots carry whatever that branch needs,
 * from flows and channels to view models, URIs and bitmaps. Callers invoke an instance as a
 * two-argument function. invoke calls create, which copies the captured slots into a fresh
 * instance and puts the first argument into the slot the branch reads it from, then starts that
 * instance through invokeSuspend. invokeSuspend moves label from 0 to 1 and launches runTask with
 * the instance as its completion, so a body that suspends later resumes into invokeSuspend with
 * label 1 and its result is returned. Helper methods hold the longer bodies for HTTP JSON
 * fetching, frame polling, face detection and scoped jobs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.internal.measurement.z3_2
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.daldelin.storage.preferences.models.OutputFormat
import detection.DetectionResult
import detection.FaceDetectionRepository
import detection.FaceRegion
import app.billing.BillingViewModel
import app.effects.EditorViewModel
import app.video.VideoEditorViewModel
import app.video2.VideoPipeline
import i1.t_2
import io.ktor.utils.io.pool.ObjectPool
import io.ktor.utils.io.r_2
import io.ktor.utils.io.z_2
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import org.json.JSONException
import org.json.JSONObject
import ig.PurchaseState
import model.PaywallState
import video.processing.DetectionCompleted
import video.processing.VideoProcessingRequest

/**
 * Holds the bodies of several suspend lambdas; [typeId] selects the body and the arg fields hold what it captured.
 */
class SuspendTask(
    var arg0: Any?,
    var arg1: Any?,
    var arg2: Any?,
    val arg3: Any?,
    continuation: Continuation<Any?>?,
    val typeId: Int
) : li.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resumption state: 0 before the body starts, 1 once runTask has been launched; any other
     * value makes invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Purchase task (typeId 11): the parameters are reordered so uiState lands in arg0, viewModel
     * in arg1, activity in arg2 and product in arg3, which is the layout the branch and create
     * expect.
     */
    constructor(
        uiState: MutableStateFlow<PurchaseState>,
        continuation: Continuation<Any?>?,
        viewModel: BillingViewModel,
        activity: Activity,
        product: PaywallState
    ) : this(uiState, viewModel, activity, product, continuation, 11)

    /**
     * Channel writer task (typeId 7): block goes to arg1, channel to arg2 and dispatcher to arg3;
     * arg0 stays null until create stores the coroutine scope there.
     */
    constructor(
        channel: r_2,
        block: suspend (z_2) -> Unit,
        dispatcher: CoroutineDispatcher?,
        continuation: Continuation<Any?>?
    ) : this(null, block, channel, dispatcher, continuation, 7)

    /**
     * Generic form that leaves arg0 null, for branches whose arg0 is either unused or filled later
     * by create with the invocation argument.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        continuation: Continuation<Any?>?,
        typeId: Int
    ) : this(null, arg1, arg2, arg3, continuation, typeId)

    /**
     * Leaves arg0 and arg1 null; create fills arg1 afterwards for typeIds 3, 8 and 16, which read
     * their invocation argument from that slot.
     */
    constructor(
        arg2: Any?,
        arg3: Any?,
        continuation: Continuation<Any?>?,
        typeId: Int
    ) : this(null, null, arg2, arg3, continuation, typeId)

    /**
     * Mutex-guarded task (typeId 0): block sits in arg2 and mutex in arg3, matching the casts in
     * runTask.
     */
    constructor(
        mutex: Mutex,
        block: suspend CoroutineScope.() -> Any?,
        continuation: Continuation<Any?>?
    ) : this(null, null, block, mutex, continuation, 0)

    /**
     * Settings task (typeId 13): only arg3 is set here; create stores the fetched JSONObject in
     * arg2 before the body reads it.
     */
    constructor(
        remoteSettings: pe.c_2,
        continuation: Continuation<Any?>?
    ) : this(null, null, null, remoteSettings, continuation, 13)

    /**
     * Session task (typeId 6): initializer, holder and session fill arg1 to arg3, and arg0 later
     * receives the scope from create.
     */
    constructor(
        sessionInitializer: (CoroutineScope) -> Any?,
        currentSessionHolder: AtomicReference<*>,
        session: suspend (Any?) -> Any?,
        continuation: Continuation<Any?>?
    ) : this(null, sessionInitializer, currentSessionHolder, session, continuation, 6)

    /**
     * Performs a GET on the connection opened from fetcher. Caller headers are applied after the
     * Accept header, so a caller entry named Accept replaces it. Only HTTP 200 reaches onSuccess;
     * any other code, such as 404, calls onError with "Bad response code: 404".
     */
    private suspend fun fetchJson(
        fetcher: pe.d_2,
        headers: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onError: suspend (String) -> Unit
    ) {
        var connection: HttpsURLConnection? = null
        // Any exception from connecting, reading or JSON parsing, or thrown by onSuccess itself,
        // is routed to onError with its message, or with its string form when the message is null;
        // disconnect runs whenever a connection was opened.
        try {
            connection = pe.d_2.a(fetcher).openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
            }
            val responseCode = connection.responseCode
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                val responseStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(responseStream))
                val responseBuilder = StringBuilder()
                var line: String?
                try {
                    // Lines are appended without separators, so the response's line breaks are
                    // dropped before parsing.
                    while (reader.readLine().also { line = it } != null) {
                        responseBuilder.append(line)
                    }
                } finally {
                    // Reader and stream are closed before parsing, even when reading fails
                    // part-way.
                    reader.close()
                    responseStream.close()
                }
                val jsonObject = JSONObject(responseBuilder.toString())
                onSuccess(jsonObject)
            } else {
                onError("Bad response code: $responseCode")
            }
        } catch (e: Exception) {
            onError(e.message ?: e.toString())
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Loops once per frame without end, so it returns Nothing and stops only through cancellation
     * or an exception. durationScale starts at 1 and is handed to each frame callback; the value
     * it holds after the frame decides whether the loop waits before the next frame.
     */
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    private suspend fun pollSession(scope: CoroutineScope): Nothing {
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f
        while (true) {
            val frameCallback = d0.x_2(arg2, arg3, durationScale, scope, 4)
            if (coroutineContext[InfiniteAnimationPolicy.Key] != null) {
                throw ClassCastException()
            }
            coroutineContext.monotonicFrameClock.withFrameNanos(frameCallback as (Long) -> Any?)
            // Wait until animations are enabled again
            if (durationScale.element == 0.0f) {
                snapshotFlow(s9.b_2(1, scope) as () -> Any?)
                    .first(t.e0_2(2, null) as suspend (Any?) -> Boolean)
            }
        }
    }

    /**
     * Runs ML Kit face detection on the image at uri with a minimum face size of 0.1 relative to
     * the image, and maps each detected face to a FaceRegion with a fresh random UUID and the
     * face's bounding box. The result also carries the image's width and height, so an image with
     * no faces gives an empty region list with its size still set. The detector is closed in
     * finally, whether detection succeeds or throws.
     */
    private suspend fun processBoundingBoxes(repository: FaceDetectionRepository, uri: Uri): DetectionResult {
        val image = InputImage.fromFilePath(repository.context, uri)
        val detector = FaceDetection.getClient(FaceDetectorOptions.Builder().setMinFaceSize(0.1f).build())
        try {
            val faces = detector.process(image).await()
            val regions = faces.map { face ->
                FaceRegion(UUID.randomUUID(), face.boundingBox, true, true, true)
            }
            return DetectionResult(regions, IntSize(image.width, image.height))
        } finally {
            detector.close()
        }
    }

    /**
     * Sets node.T for the duration of the launched work and, in finally, clears it along with
     * node.Q whatever the outcome. A CancellationException is kept before being rethrown so that
     * requests.d receives it; a normal finish or any other exception passes null.
     */
    private suspend fun runTrackedJob(scope: CoroutineScope) {
        val node = arg1 as w.h_2
        val requests = node.O
        var cancellationException: CancellationException? = null
        val animationJob = scope.coroutineContext.job
        try {
            node.T = true
            // The launched ScopedTask (typeId 8) receives this coroutine's job as one of its
            // arguments.
            node.L.e(u.j0_2.Default, ScopedTask(arg2, node, arg3, animationJob, null, 8))
            requests.y()
        } catch (e: CancellationException) {
            cancellationException = e
            throw e
        } finally {
            node.T = false
            requests.d(cancellationException)
            node.Q = false
        }
    }

    /**
     * Casts arg2 to a three-argument function and arg3 to a one-argument function and hands them,
     * together with the scope and pointerScope, to w.o1_2.b.
     */
    private suspend fun runInScope(scope: CoroutineScope) {
        val pointerScope = arg1 as a2.z_2
        w.o1_2.b(
            pointerScope,
            w.z1_2(
                scope,
                arg2 as (Any?, Any?, Any?) -> Any?,
                arg3 as (Any?) -> Any?,
                w.b1_2(pointerScope),
                null
            )
        )
    }

    /**
     * Dispatches on typeId. Each branch casts the slots to the types that the constructors and
     * create placed there, so a change to one slot layout must be made in all three places.
     * Branches 6, 9, 16 and 17 pass a value back as the task result; the others yield Unit.
     */
    private suspend fun runTask(): Any? {
        return when (typeId) {
            // Holds the mutex for the whole of the block's scope, so tasks sharing the same Mutex
            // run their blocks one at a time; the block's own result is discarded and Unit is
            // returned.
            0 -> {
                val mutex = arg3 as Mutex
                val block = arg2 as suspend CoroutineScope.() -> Any?
                mutex.withLock {
                    coroutineScope(a9.k_2(block, null, 2) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            // Runs the back handler with a progress flow made from the channel; a disabled
            // callback skips the handler entirely.
            1 -> {
                val callback = arg1 as OnBackPressedCallback
                if (!callback.isEnabled) {
                    return Unit
                }
                // Set only when collection of the flow finishes, so a handler that returns without
                // collecting the flow to its end fails the check below with IllegalStateException.
                var completed = false
                val onBack = arg2 as suspend (Flow<Any?>) -> Unit
                val channel = (arg3 as z3_2).y as ReceiveChannel<Any?>
                onBack(channel.consumeAsFlow().onCompletion { completed = true })
                check(completed) { "You must collect the progress flow" }
                Unit
            }
            2 -> {
                // Clears previous tracks, frames and selection and raises isDetectingFaces before
                // detection starts, so stale results are gone while the run is in progress.
                val viewModel = arg0 as VideoEditorViewModel
                viewModel.state.update {
                    it.copy(
                        lastDetectedTracks = emptyList(),
                        lastDetectionFrames = emptyList(),
                        selectedTrackIds = emptySet(),
                        isDetectingFaces = true
                    )
                }
                try {
                    // The video (arg2) and its detection settings (arg3) go to the pipeline as one request.
                    val current = (arg3 as VideoProcessingRequest).copy(sourceUri = arg2 as Uri)
                    // The whole flow is collected and only the last DetectionCompleted is kept; if
                    // none arrives, both lists end up empty while isDetectingFaces still drops to
                    // false.
                    var faces: DetectionCompleted? = null
                    (arg1 as VideoPipeline).detect(current).collect { if (it is DetectionCompleted) faces = it }
                    viewModel.state.update {
                        it.copy(lastDetectedTracks = faces?.tracks ?: emptyList(), lastDetectionFrames = faces?.frames ?: emptyList(), isDetectingFaces = false)
                    }
                } catch (e: Exception) {
                    // isDetectingFaces is reset before the cancellation check, so a cancelled run
                    // also clears the flag; cancellation is rethrown, while other failures are
                    // logged and swallowed.
                    viewModel.state.update { it.copy(isDetectingFaces = false) }
                    if (e is CancellationException) throw e
                    Log.e("VideoEditorViewModel", "Face detection failed", e)
                }
                Unit
            }
            3 -> {
                // Handles one receive result with a one-slot buffer in lastValue. A success
                // overwrites the pending value, so only the newest survives: values 1 and 2
                // followed by a normal close emit 2 once.
                val lastValue = arg2 as Ref.ObjectRef<Any?>
                val downstream = arg3 as FlowCollector<Any?>
                (arg1 as ChannelResult<Any?>)
                    .onSuccess { lastValue.element = it }
                    .onFailure { cause ->
                        cause?.let { throw it }
                        // On a close with a cause, that cause is thrown above; on a normal close
                        // the pending value is emitted, with the NULL marker turned back into
                        // null, and DONE is stored afterwards.
                        val pending = lastValue.element
                        if (pending != null) {
                            downstream.emit(if (pending === NULL) null else pending)
                        }
                        lastValue.element = DONE
                    }
                Unit
            }
            4 -> {
                // Reacts to one SharingCommand. collectLatest in typeId 5 cancels the previous
                // command's work when a new command arrives, so START collects upstream until a
                // later command replaces it and STOP needs no body.
                val upstream = arg1 as Flow<Any?>
                val shared = arg2 as MutableStateFlow<Any?>
                val initialValue = arg3
                when (arg0 as SharingCommand) {
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> {}
                    // On reset, a missing initial value (NO_VALUE) clears the replay cache;
                    // otherwise the initial value is emitted back into shared.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        if (initialValue === NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(initialValue)
                        }
                    }
                }
                Unit
            }
            5 -> {
                // Starts sharing upstream into shared according to the strategy.
                val started = arg0 as SharingStarted
                val upstream = arg1 as Flow<Any?>
                val shared = arg2 as MutableStateFlow<Any?>
                // Eagerly collects at once; Lazily waits for the first subscriber and then
                // collects without stopping. Any other strategy derives commands from
                // subscriptionCount, drops repeats through distinctUntilChanged and runs each new
                // command as a typeId 4 task, whose create stores the command in arg0.
                when {
                    started === SharingStarted.Eagerly -> upstream.collect(shared)
                    started === SharingStarted.Lazily -> {
                        shared.subscriptionCount.first { it > 0 }
                        upstream.collect(shared)
                    }
                    else -> started.command(shared.subscriptionCount).distinctUntilChanged()
                        .collectLatest(SuspendTask(upstream, shared, arg3, null, 4) as suspend (SharingCommand) -> Unit)
                }
                Unit
            }
            6 -> {
                // Replaces the current session. getAndSet swaps the holder first, and the previous
                // value's cancelAndJoin then completes before the new session runs.
                val scope = arg0 as CoroutineScope
                val sessionInitializer = arg1 as (CoroutineScope) -> Any?
                val currentSessionHolder = arg2 as AtomicReference<t_2?>
                val session = arg3 as suspend (Any?) -> Any?
                val newSession = t_2(scope.coroutineContext.job, sessionInitializer(scope))
                currentSessionHolder.getAndSet(newSession)?.a?.cancelAndJoin()
                try {
                    session(newSession.b)
                } finally {
                    // compareAndSet clears the holder only if it still holds this session, so a
                    // newer session installed meanwhile is left in place.
                    currentSessionHolder.compareAndSet(newSession, null)
                }
            }
            7 -> {
                // Runs the writer block with a z_2 built from the scope and the channel. A failure
                // in the block is rethrown when a dispatcher other than Unconfined was given; with
                // a null or Unconfined dispatcher it goes to channel.i instead, and the task ends
                // normally.
                val scope = arg0 as CoroutineScope
                val channel = arg2 as r_2
                val dispatcher = arg3 as CoroutineDispatcher?
                channel.d(scope.coroutineContext[Job]!!)
                val channelScope = z_2(scope, channel)
                try {
                    (arg1 as suspend (z_2) -> Unit)(channelScope)
                } catch (e: Throwable) {
                    if (dispatcher != Dispatchers.Unconfined && dispatcher != null) {
                        throw e
                    }
                    channel.i(e)
                }
                Unit
            }
            8 -> {
                // Copies the stream into the channel scope in chunks of the pooled buffer's size.
                // A read of -1 marks end of stream and stops the loop, a zero-length read writes
                // nothing and tries again, and a positive count writes that many bytes from the
                // start of the buffer. Example: a 10-byte stream read through a 4-byte buffer
                // could write 4, 4 and then 2 bytes.
                val channelScope = arg1 as z_2
                val pool = arg2 as ObjectPool<ByteArray>
                val stream = arg3 as InputStream
                val buffer = pool.borrow()
                try {
                    while (true) {
                        val read = stream.read(buffer, 0, buffer.size)
                        if (read < 0) {
                            break
                        }
                        if (read != 0) {
                            channelScope.w.R(buffer, read)
                        }
                    }
                } catch (e: Throwable) {
                    // A read or write failure goes to channelScope.w.i rather than out of the
                    // task; the buffer is returned to the pool and the stream closed either way.
                    channelScope.w.i(e)
                } finally {
                    pool.recycle(buffer)
                    stream.close()
                }
                Unit
            }
            // Runs a typeId 5 ScopedTask inside a child scope; it never returns normally, which is
            // why invoke reports COROUTINE_SUSPENDED for this type.
            9 -> coroutineScope(ScopedTask(arg0, arg1, arg2, arg3, null, 5) as suspend CoroutineScope.() -> Nothing)
            10 -> {
                val scope = arg0 as CoroutineScope
                val seekableState = arg1 as t.x0_2
                val target = arg2 as k7.l_2
                // When seekableState.y.value differs from target, a transition toward target is
                // launched through t.m0_2.a, and only if seekableState.A is set; when they match,
                // the remaining fraction animates down to 0.
                if (seekableState.y.value != target) {
                    val transition = seekableState.A
                    if (transition != null) {
                        t.m0_2.a(seekableState.G, t.r0_2(transition, seekableState, target, null))
                    }
                } else {
                    // The duration value is divided by 1,000,000 to get milliseconds and scaled by
                    // the fraction left. Example: 300,000,000 with fraction 0.5 gives 300 ms and a
                    // tween of 150 ms running from 0.5 to 0.
                    val durationMillis = ((arg3 as t.q1_2).l.value as Number).toLong() / 1000000
                    val fraction = seekableState.D.i()
                    animate(
                        fraction,
                        0.0f,
                        animationSpec = tween((seekableState.D.i() * durationMillis).toInt()),
                        block = h2.r0_2(scope, seekableState, target, 4) as (Float, Float) -> Unit
                    )
                }
                Unit
            }
            11 -> {
                val uiState = arg0 as MutableStateFlow<PurchaseState>
                val viewModel = arg1 as BillingViewModel
                // Clears any previous error and marks the purchase in progress before it suspends.
                // Both outcomes reset inProgress.
                uiState.update { it.copy(inProgress = true) }
                viewModel.message.value = null
                // runCatching keeps any purchase failure inside the task, so uiState is reset on
                // both paths instead of the exception escaping.
                val result = runCatching { viewModel.billingRepository.purchase(arg2 as Activity, arg3 as PaywallState) }
                if (result.isSuccess) {
                    uiState.update { it.copy(inProgress = false) }
                } else {
                    // The message carries the failure's exception. A success leaves the earlier
                    // null in place.
                    uiState.update { it.copy(inProgress = false) }
                    // A failure without a message falls back to the fixed text "purchase_failed".
                    viewModel.message.value = result.exceptionOrNull()?.message ?: "purchase_failed"
                }
                Unit
            }
            12 -> {
                // Converts the platform Rect into an IntRect, passes it with the capture session
                // to n2.c_2.a, and hands the resulting rectangle to the consumer as a platform
                // Rect again.
                val rect = arg2 as Rect
                val captured = n2.c_2.a(
                    arg0 as n2.c_2,
                    arg1 as ScrollCaptureSession,
                    IntRect(rect.left, rect.top, rect.right, rect.bottom)
                )
                (arg3 as Consumer<Rect>).accept(captured.toAndroidRect())
                Unit
            }
            13 -> {
                // Reads optional keys from the app_quality object of the fetched JSON and writes
                // only those present into remoteSettings; a missing app_quality leaves every
                // parsed value null.
                val remoteSettings = arg3 as pe.c_2
                val json = arg2 as JSONObject
                Log.d("SessionConfigFetcher", "Fetched settings: $json")
                var sessionsEnabled: Boolean? = null
                var sessionSamplingRate: Double? = null
                var sessionTimeoutSeconds: Int? = null
                var cacheDuration: Int? = null
                if (json.has("app_quality")) {
                    val aqsSettings = json.get("app_quality") as JSONObject
                    try {
                        sessionsEnabled = if (aqsSettings.has("sessions_enabled")) {
                            aqsSettings.get("sessions_enabled") as Boolean
                        } else {
                            null
                        }
                        if (aqsSettings.has("sampling_rate")) {
                            sessionSamplingRate = aqsSettings.get("sampling_rate") as Double
                        }
                        if (aqsSettings.has("session_timeout_seconds")) {
                            sessionTimeoutSeconds = aqsSettings.get("session_timeout_seconds") as Int
                        }
                        if (aqsSettings.has("cache_duration")) {
                            cacheDuration = aqsSettings.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        // A JSONException keeps the values read before it and skips the rest.
                        Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                if (sessionsEnabled != null) {
                    remoteSettings.e().c(pe.i_2.c, sessionsEnabled)
                }
                if (sessionTimeoutSeconds != null) {
                    remoteSettings.e().c(pe.i_2.e, sessionTimeoutSeconds)
                }
                if (sessionSamplingRate != null) {
                    remoteSettings.e().c(pe.i_2.d, sessionSamplingRate)
                }
                // cache_duration is the only key with a fallback: when it is absent, 86400 is
                // stored instead.
                if (cacheDuration != null) {
                    remoteSettings.e().c(pe.i_2.f, cacheDuration)
                } else {
                    remoteSettings.e().c(pe.i_2.f, 86400)
                }
                // The fetch time is written on every run, even when no key was present.
                remoteSettings.e().c(pe.i_2.g, System.currentTimeMillis())
                Unit
            }
            14 -> {
                // Runs fetchJson with the fetcher, headers and two callbacks captured at
                // construction.
                fetchJson(
                    arg0 as pe.d_2,
                    arg1 as Map<String, String>,
                    arg2 as suspend (JSONObject) -> Unit,
                    arg3 as suspend (String) -> Unit
                )
                Unit
            }
            15 -> {
                // Animates only when the new value differs from the animatable's current target,
                // so a repeated target neither restarts the animation nor calls the listener. The
                // spec and listener are read from their State holders at this point, which gives
                // their current values; a null listener is skipped.
                val animatable = arg1 as Animatable<Any?, AnimationVector>
                if (arg0 == animatable.targetValue) {
                    return Unit
                }
                animatable.animateTo(arg0, (arg2 as State<AnimationSpec<Any?>>).value)
                (arg3 as State<((Any?) -> Unit)?>).value?.invoke(animatable.value)
                Unit
            }
            // Like typeId 9, pollSession never returns, so invoke reports COROUTINE_SUSPENDED for
            // it too.
            16 -> pollSession(arg1 as CoroutineScope)
            // The DetectionResult becomes the task result.
            17 -> processBoundingBoxes(arg2 as FaceDetectionRepository, arg3 as Uri)
            18 -> {
                runTrackedJob(arg0 as CoroutineScope)
                Unit
            }
            19 -> {
                runInScope(arg0 as CoroutineScope)
                Unit
            }
            else -> {
                // Saves the bitmap to shared Pictures storage through MediaStore in the user's
                // chosen output format. The display name is arg2, an underscore, the current
                // milliseconds and the extension: "edit" at 12345 gives "edit_12345.jpg" for JPG.
                val viewModel = arg0 as EditorViewModel
                // pendingUri tracks an entry that was inserted but not yet fully written; it is
                // cleared once the bitmap is compressed, so the catch deletes only incomplete
                // entries.
                var pendingUri: Uri? = null
                try {
                    // Only the first emitted user data is used, so the format is the one current
                    // at save time.
                    val outputFormat = viewModel.userDataRepository.observe().first().outputFormat
                    val extension = when (outputFormat) {
                        OutputFormat.JPG -> "jpg"
                        OutputFormat.PNG -> "png"
                    }
                    val mimeType = when (outputFormat) {
                        OutputFormat.JPG -> "image/jpeg"
                        OutputFormat.PNG -> "image/png"
                    }
                    val values = ContentValues()
                    values.put("_display_name", (arg2 as String) + "_" + System.currentTimeMillis() + "." + extension)
                    values.put("mime_type", mimeType)
                    values.put("relative_path", "Pictures/BlurFace")
                    val contentResolver = (arg1 as Context).contentResolver
                    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        ?: throw Exception("Failed to create MediaStore entry")
                    pendingUri = uri
                    val bitmap = arg3 as Bitmap
                    val stream = contentResolver.openOutputStream(uri)
                        ?: throw Exception("Failed to open output stream for URI: $uri")
                    stream.use {
                        val format = when (outputFormat) {
                            OutputFormat.JPG -> Bitmap.CompressFormat.JPEG
                            OutputFormat.PNG -> Bitmap.CompressFormat.PNG
                        }
                        // JPEG is saved at quality 95; PNG is lossless, and compress ignores the
                        // quality value for it.
                        val quality = when (outputFormat) {
                            OutputFormat.JPG -> 95
                            OutputFormat.PNG -> 100
                        }
                        if (!bitmap.compress(format, quality, it)) {
                            throw Exception("Failed to compress bitmap")
                        }
                        // savedUri is set only after compression succeeded.
                        viewModel.savedUri = uri
                        pendingUri = null
                        // Debug log after saving
                        uri.toString()
                        ic.y_2.j(arrayOf<Any?>())
                    }
                    Unit
                } catch (e: Exception) {
                    // Error log before rethrowing
                    ic.y_2.n(arrayOf<Any?>())
                    // A failure after insertion removes the partial MediaStore entry before the
                    // exception is rethrown.
                    pendingUri?.let { (arg1 as Context).contentResolver.delete(it, null, null) }
                    throw e
                }
            }
        }
    }

    /**
     * Builds a fresh task for one invocation, copying the captured slots and putting value where
     * the branch reads it: arg0 for typeIds 4, 6, 7, 9, 10, 18 and 19, arg1 for 3, 8 and 16, and
     * arg2 for 13; the other types ignore value. Example: for typeId 3, value is the ChannelResult
     * the branch inspects. Any unknown typeId maps to 20.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val task = when (typeId) {
            0 -> SuspendTask(arg3 as Mutex, arg2 as suspend CoroutineScope.() -> Any?, continuation)
            1 -> SuspendTask(arg1, arg2, arg3, continuation, 1)
            2 -> SuspendTask(arg0, arg1, arg2, arg3, continuation, 2)
            3 -> SuspendTask(arg2, arg3, continuation, 3).also { it.arg1 = value }
            4 -> SuspendTask(arg1, arg2, arg3, continuation, 4).also { it.arg0 = value }
            5 -> SuspendTask(arg0, arg1, arg2, arg3, continuation, 5)
            6 -> SuspendTask(
                arg1 as (CoroutineScope) -> Any?,
                arg2 as AtomicReference<*>,
                arg3 as suspend (Any?) -> Any?,
                continuation
            ).also { it.arg0 = value }
            7 -> SuspendTask(
                arg2 as r_2,
                arg1 as suspend (z_2) -> Unit,
                arg3 as CoroutineDispatcher?,
                continuation
            ).also { it.arg0 = value }
            8 -> SuspendTask(arg2, arg3, continuation, 8).also { it.arg1 = value }
            9 -> SuspendTask(arg1, arg2, arg3, continuation, 9).also { it.arg0 = value }
            10 -> SuspendTask(arg1, arg2, arg3, continuation, 10).also { it.arg0 = value }
            11 -> SuspendTask(
                arg0 as MutableStateFlow<PurchaseState>,
                continuation,
                arg1 as BillingViewModel,
                arg2 as Activity,
                arg3 as PaywallState
            )
            12 -> SuspendTask(arg0, arg1, arg2, arg3, continuation, 12)
            13 -> SuspendTask(arg3 as pe.c_2, continuation).also { it.arg2 = value }
            14 -> SuspendTask(arg0, arg1, arg2, arg3, continuation, 14)
            15 -> SuspendTask(arg0, arg1, arg2, arg3, continuation, 15)
            16 -> SuspendTask(arg2, arg3, continuation, 16).also { it.arg1 = value }
            17 -> SuspendTask(arg2, arg3, continuation, 17)
            18 -> SuspendTask(arg1, arg2, arg3, continuation, 18).also { it.arg0 = value }
            19 -> SuspendTask(arg1, arg2, arg3, continuation, 19).also { it.arg0 = value }
            else -> SuspendTask(arg0, arg1, arg2, arg3, continuation, 20)
        }
        return task as Continuation<Unit>
    }

    /**
     * Each call creates a new task, so one instance can be invoked many times, each run with its
     * own state. For typeIds 9 and 16 the body's return value is discarded and COROUTINE_SUSPENDED
     * is returned, because those bodies never complete normally.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as SuspendTask
        if (typeId == 9 || typeId == 16) {
            // These bodies never return normally
            task.invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(Unit)
    }

    /**
     * First entry (label 0) passes result to app.ui2.ea_2.b, sets label to 1 and starts runTask
     * with this task as completion, returning either the body's value or COROUTINE_SUSPENDED. A
     * later resume (label 1) passes the body's outcome through the same call and returns it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            app.ui2.ea_2.b(result)
            return result
        }
        app.ui2.ea_2.b(result)
        label = 1
        // The body runs with this lambda as its completion, so a suspended body resumes here with label 1
        val body: suspend () -> Any? = { runTask() }
        return body.startCoroutineUninterceptedOrReturn(this)
    }
}
