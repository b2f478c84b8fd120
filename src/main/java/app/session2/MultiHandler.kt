/*
 * A multi-role callback object: the constructor picks a numeric kind and stores one backing object
 * in value, and each method casts value to the type it needs. Calling a method that does not match
 * the stored object throws ClassCastException. The roles are a consent-source map, log routing,
 * and frame-processor events passed on to an executor. They also cover bitmap decoding results,
 * menu open and close callbacks, and permission results for fragments. The rest are crash-report
 * sending, track-name building from Resources, WebView message handling and analytics event
 * forwarding.
 */
package app.session2

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.webkit.WebView

import androidx.lifecycle.j0_2

import app.error.AudioAttributesConfig
import app.error.AudioAttributesHelper
import app.error.EmptyState
import app.error.FormatBuilder
import app.error.FrameProcessingException
import app.error.FrameProcessorListener
import app.error.IntSetting
import app.error.MediaConstants
import app.error.SizeContinuation

import app.ui2.AdLoadTask

import app.compat.DispatchRunnable

import app.result.ActivityResultCallback

import app.core.TaskUtils

import app.adjust.SelectionMode
import app.adload.LoadCallback
import app.adrequest.AdRequestData
import app.adsclient.AdClientConfig
import app.adsutil.AdExecutors
import app.analytics.EventConnectorImpl
import app.analyticsevents.AnalyticsEventListener
import app.boundary.BoundaryCaster
import app.callbacks.Callback
import app.consent.ConsentSource
import app.consent.ConsentType
import app.consent.LogDispatcher
import app.consent.ServiceContainer
import app.crash.ReportController
import app.crash.ReportTask
import app.crypto.DecoderCryptoConfig
import app.db.HelperConfig
import app.db.HelperFactory
import app.delegate.BatchEffect
import app.delegate.DelegateImpl
import app.drm.DrmEventDispatcher
import app.drm.DrmSessionError
import app.effect.FrameCallback
import app.eventfilter.EventFilters
import app.fragment.FragmentController
import app.fragment.LaunchedFragment
import app.futures.ResultCallback
import app.holder.TaskHolder
import app.log.LogChannel
import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.SubMenuModel
import app.menuview.ActionMenuHost
import app.selection.SelectionManager
import app.settings.AppSettings
import app.tasks.PendingTask
import app.tasks.SuccessStep
import app.textfield.HandleState
import app.textrange.TextRangeUtil
import app.textvalue.TextFieldValueHolder
import app.transform.ActionContent
import app.transform.BitmapLoader
import app.util.BitmapTask
import app.util.DebugStrings
import app.video.FrameRateTask
import app.video.Incomplete
import app.video.LazyItemContent
import app.video.TimestampTask
import app.webmessage.WebMessageData

import com.google.android.gms.internal.ads.c30
import com.google.android.gms.internal.ads.cs0
import com.google.android.gms.internal.ads.fq0
import com.google.android.gms.internal.ads.hs
import com.google.android.gms.internal.ads.ij_2
import com.google.android.gms.internal.ads.mj_2
import com.google.android.gms.internal.ads.ok_2
import com.google.android.gms.internal.ads.xr0
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.measurement.i1_2
import com.google.android.gms.internal.measurement.u5_2
import com.daldelin.blurface.R

import java.lang.reflect.InvocationHandler
import java.util.Arrays
import java.util.EnumMap
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * kind selects the branch in onCloseMenu, onOpenSubMenu and toString; value is mutable so a
 * handler can be built with null and filled in later, as onPostMessage does for message ports.
 */
@Suppress("UNCHECKED_CAST")
class MultiHandler(
    val kind: Int,
    var value: Any?
) : WebMessageListenerBoundaryInterface, HelperFactory, AnalyticsEventListener, MenuCallback, FrameProcessorListener,
    ResultCallback, FrameCallback, SuccessStep, ActivityResultCallback {
    /**
     * The default backing object depends on k: 5 gets AtomicInteger(0), 12 an empty EnumMap keyed
     * by ConsentType, 26 a TaskHolder(28), and any other kind an empty LinkedHashSet.
     */
    constructor(k: Int) : this(
        k,
        when (k) {
            5 -> AtomicInteger(0)
            12 -> EnumMap<ConsentType, ConsentSource>(
                ConsentType::class.java
            )

            26 -> TaskHolder(28)
            else -> LinkedHashSet<Any>()
        }
    )

    /**
     * Always uses kind 2 and stores built AudioAttributes with content type 0, flags 0, usage 1
     * and capture policy 1.
     */
    constructor(attributes: AudioAttributesConfig) : this(
        2,
        AudioAttributes.Builder()
            .setContentType(0)
            .setFlags(0)
            .setUsage(1)
            .run {
                val sdkInt = Build.VERSION.SDK_INT
                setAllowedCapturePolicy(1)
                // The spatialization helpers run only on SDK 32 and above; older devices get the
                // attributes without them.
                if (sdkInt >= 32) {
                    AudioAttributesHelper.applySpatialization(this)
                    AudioAttributesHelper.applyContentSpatialized(this)
                }
                build()
            }
    )

    /**
     * Kind 7 holds the flag in an AtomicBoolean so it can be read and flipped without extra
     * locking.
     */
    constructor(flag: Boolean) : this(7, AtomicBoolean(flag))

    /**
     * The flag is ignored and value starts null; the caller must assign value before using any
     * method that casts it, as onPostMessage does with kind 17 and a port.
     */
    constructor(k: Int, flag: Boolean) : this(k, null as Any?)

    /**
     * name is not stored; then() later reads the report controller from this ReportTask.
     */
    constructor(holder: ReportTask, name: String) : this(18, holder)

    /**
     * Kind 16 backs getRoleLabel, buildTrackName and joinNonEmpty, which all cast value to
     * Resources.
     */
    constructor(resources: Resources) : this(16, resources)

    /**
     * Kind 6 backs create(), which hands each HelperConfig to this callback.
     */
    constructor(callback: Callback<HelperConfig>) : this(6, callback)

    /**
     * Copies the entries into a fresh EnumMap, so later storeStatus or storeValue calls do not
     * change the caller's map.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) : this(12, EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply {
        putAll(map)
    })

    /**
     * Returns false for every input, including null.
     */
    fun shouldAllow(s: String?): Boolean {
        return false
    }

    /**
     * After the selection update, the handle shows as a cursor when the resulting range is
     * collapsed and as a selection handle otherwise.
     */
    fun updateSelection(fieldValue: TextFieldValueHolder, position: Long, z: Boolean, adjustment: SelectionMode?) {
        val manager = this.value as SelectionManager
        manager.setHandleState(
            if (TextRangeUtil.isCollapsed(SelectionManager.updateSelection(manager, fieldValue, position, z, false, adjustment, false)))
                HandleState.Cursor
            else
                HandleState.Selection
        )
    }

    /**
     * Channel choice uses level - 1: level 1 is debug, 2 error, 4 verbose, 5 warning, and 3 or
     * anything else info. For error and warning, monitored wins over useDefault; for example level
     * 5 with monitored false and useDefault false gives warningNotMonitored.
     */
    fun dispatchEvent(level: Int, message: String?, args: List<Any?>, monitored: Boolean, useDefault: Boolean) {
        val container = (value as LogDispatcher).container as ServiceContainer
        val logger = container.logger
        // The logger must pass the initialization check before any channel is read from it.
        ServiceContainer.checkInitialized(logger)
        val channel: LogChannel = when (level - 1) {
            0 -> logger.debug
            1 -> if (monitored) {
                logger.errorMonitored
            } else if (!useDefault) {
                logger.errorNotMonitored
            } else {
                logger.error
            }

            3 -> logger.verbose
            4 -> if (monitored) {
                logger.warningMonitored
            } else if (!useDefault) {
                logger.warningNotMonitored
            } else {
                logger.warning
            }

            else -> logger.info
        }
        // Only one to three args reach the channel; zero or more than three args log the bare
        // message and drop the arguments. The one-argument overload takes the argument before the
        // message.
        when (args.size) {
            1 -> channel.logOne(args[0], message)
            2 -> channel.logTwo(message, args[0], args[1])
            3 -> channel.logThree(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    // Maps a numeric consent source code to its enum value.
    fun storeStatus(type: ConsentType, code: Int) {
        // Both -20 and 0 resolve to API, and any unlisted code such as 10 stores UNSET rather than
        // failing.
        val source: ConsentSource = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (value as EnumMap<ConsentType, ConsentSource>).put(
            type,
            source
        )
    }

    /**
     * Replaces any earlier source stored for the same type.
     */
    fun storeValue(type: ConsentType, source: ConsentSource) {
        (value as EnumMap<ConsentType, ConsentSource>).put(
            type,
            source
        )
    }

    /**
     * Value must be an Incomplete for this and the other frame-processor callbacks.
     */
    override fun onReady() {
        (value as Incomplete).notifyReady()
    }

    /**
     * The end notification is posted to the processor's executor rather than handled on the
     * calling thread.
     */
    override fun onEnded() {
        (value as Incomplete).executor.execute(j0_2(12, this))
    }

    /**
     * The exception travels inside a runnable on the processor's executor, so listeners see it in
     * the same order as the other posted events.
     */
    override fun onError(exception: FrameProcessingException) {
        val processor = value as Incomplete
        processor.executor.execute(DispatchRunnable(processor, 20, exception))
    }

    /**
     * Receives the decoded bitmap and sets loader progress to 50. It describes the bitmap as a raw
     * image format sized from the bitmap and submits the bitmap for processing. Runtime failures
     * are reported to the listener with code 1000, while onFailure uses 2000.
     */
    override fun onSuccess(result: Any?) {
        val bitmap = result as Bitmap
        (value as BitmapLoader).progress = 50
        val builder = FormatBuilder()
        builder.height = bitmap.height
        builder.width = bitmap.width
        builder.mimeType = EmptyState.normalizeMimeType("image/raw")
        builder.colorInfo = IntSetting.DEFAULT
        val format = SizeContinuation(builder)
        val outputFormat: SizeContinuation
        // The SDK check must come before hasGainmap, which exists only from API 34. When all three
        // hold, the output is tagged image/jpeg_r while the track format reported to the listener
        // stays image/raw.
        if ((value as BitmapLoader).retainHdr && Build.VERSION.SDK_INT >= 34 && bitmap.hasGainmap()) {
            val hdrBuilder = format.buildUpon()
            hdrBuilder.mimeType = EmptyState.normalizeMimeType("image/jpeg_r")
            outputFormat = SizeContinuation(hdrBuilder)
        } else {
            outputFormat = format
        }
        try {
            (value as BitmapLoader).listener.onTrackFormat(2, format)
            (value as BitmapLoader).executor.submit(BitmapTask(this, bitmap, outputFormat, 2))
        } catch (e: RuntimeException) {
            (value as BitmapLoader).listener.onError(ActionContent.create(1000, e))
        }
    }

    /**
     * A zero timestamp sets zeroTimeSeen, and outputTime is updated on the calling thread before
     * the timestamp task is queued.
     */
    override fun onFrameAvailable(isLast: Boolean, presentationTime: Long) {
        if (presentationTime == 0L) {
            (value as Incomplete).zeroTimeSeen = true
        }
        val processor = value as Incomplete
        processor.outputTime = presentationTime
        processor.executor.execute(TimestampTask(this, presentationTime, isLast, 0))
    }

    /**
     * Size changes are queued on the same executor as frame and timestamp events, which keeps
     * their relative order.
     */
    override fun onOutputSizeChanged(width: Int, height: Int) {
        (value as Incomplete).executor.execute(LazyItemContent(this, width, height, 0))
    }

    /**
     * Kind 9 closes the window panel that owns the menu tree; other kinds forward the close to the
     * action menu host's callback.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        when (kind) {
            9 -> {
                val delegate = value as DelegateImpl
                var closedMenu = menu
                // A submenu is matched by its root, because panels are keyed by the top-level
                // menu.
                val rootMenu = menu.getRootMenu()
                val isSubMenu = rootMenu !== menu
                if (isSubMenu) {
                    closedMenu = rootMenu
                }
                val panels = delegate.panels
                // A null panel list gives a count of 0, so the loop is skipped and nothing is
                // closed.
                val count = panels?.size ?: 0
                var panel: BatchEffect? = null
                for (i in 0 until count) {
                    val candidate = panels!![i]
                    if (candidate != null && candidate.menu === closedMenu) {
                        panel = candidate
                        break
                    }
                }
                if (panel != null) {
                    // For a submenu, the panel-closed callback receives the root menu and the
                    // panel is closed fully; a top-level menu passes allMenusAreClosing through.
                    if (isSubMenu) {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                        delegate.closePanel(panel, true)
                    } else {
                        delegate.closePanel(panel, allMenusAreClosing)
                    }
                }
            }

            else -> {
                // Closing a submenu first closes its whole root menu with false before the
                // callback is told.
                if (menu is SubMenuModel) {
                    menu.parentMenu.getRootMenu().close(false)
                }
                val callback = (value as ActionMenuHost).callback
                callback?.onCloseMenu(menu, allMenusAreClosing)
            }
        }
    }

    /**
     * Turns the permission result map into parallel arrays. Keys and values come from the same
     * map, so index i of both lines up; for example {A: true, B: false} gives grant codes [0, -1].
     */
    override fun onActivityResult(result: Any?) {
        val grants = result as Map<String, Boolean>
        val manager = value as FragmentController
        val permissions = grants.keys.toTypedArray()
        val results = ArrayList<Boolean>(grants.values)
        val grantCodes = IntArray(results.size)
        for (i in results.indices) {
            grantCodes[i] = if (results[i]) 0 else -1
        }
        // The oldest pending launch record is taken; if none is queued, the result is logged and
        // dropped.
        val info = manager.launchedFragments.pollFirst() as LaunchedFragment?
        if (info == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val who = info.who
        val requestCode = info.requestCode
        // The record's who string finds the fragment; a fragment that no longer exists gets a
        // warning instead of the result.
        val fragment = manager.store.findFragmentByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
            return
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantCodes)
    }

    /**
     * Frame-rate changes are queued like the other processor events.
     */
    override fun onFrameRateChanged(frameRate: Float) {
        (value as Incomplete).executor.execute(FrameRateTask(this, frameRate, 0))
    }

    /**
     * Advertises the two message-listener capabilities this object implements.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Kind 9 always returns true. It notifies the window callback with feature id 108 only for a
     * root menu when an action bar exists and the delegate is not destroyed. Other kinds return
     * false for the presenter's own menu and otherwise return the callback's answer, or false
     * without a callback.
     */
    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        return when (kind) {
            9 -> {
                val delegate = value as DelegateImpl
                if (subMenu === subMenu.getRootMenu() && delegate.hasActionBar) {
                    val callback = delegate.window.callback
                    if (callback != null && !delegate.destroyed) {
                        callback.onMenuOpened(108, subMenu)
                    }
                }
                true
            }

            else -> {
                val presenter = value as ActionMenuHost
                val menu = presenter.menu
                var handled = false
                if (subMenu !== menu) {
                    // A submenu whose item is null throws NullPointerException here.
                    Objects.requireNonNull((subMenu as SubMenuModel).item)
                    val callback = presenter.callback
                    if (callback != null) {
                        handled = callback.onOpenSubMenu(subMenu)
                    }
                }
                handled
            }
        }
    }

    /**
     * Runs once app settings are available. Null settings log a warning and yield an
     * already-finished task. Otherwise the returned task completes only when both the
     * pending-report submission and the coordinator's send on the worker executor finish.
     */
    override fun then(result: Any?): PendingTask<Void>? {
        val settings = result as AppSettings?
        val controller = (value as ReportTask).controller
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return TaskUtils.forResult(null)
        }
        return TaskUtils.whenAll(
            Arrays.asList(
                ReportController.submitPendingReports(controller),
                controller.coordinator.sendReports(controller.worker.executor, null)
            )
        )
    }

    /**
     * Does nothing; acquiring needs no work for this session.
     */
    fun acquireSession(dispatcher: DrmEventDispatcher?) {}

    /**
     * Load failures reach the listener with code 2000, distinct from the 1000 used in onSuccess.
     */
    override fun onFailure(error: Throwable) {
        (value as BitmapLoader).listener.onError(ActionContent.create(2000, error))
    }

    /**
     * Builds a label from the language's display name and the role flags. Empty or "und" languages
     * contribute nothing, and when both parts are empty the format's own label, or "", is
     * returned.
     */
    fun getTrackLabel(format: SizeContinuation): String {
        val language = format.language
        val label = format.label
        var displayName: String
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            DebugStrings.deviceInfo
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            // The name is rendered in the device's display locale, not the track's own.
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Offsetting by code points keeps a surrogate pair whole, so for example
                    // "español" becomes "Español" without splitting a character.
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) +
                        displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val str: String = joinNonEmpty(
            displayName,
            getRoleLabel(format)
        )
        return if (TextUtils.isEmpty(
                str
            )
        ) {
            if (TextUtils.isEmpty(label)) "" else label
        } else str
    }

    /**
     * Delegates helper creation entirely to the stored callback.
     */
    override fun create(config: HelperConfig): Any {
        return (value as Callback<HelperConfig>).invoke(config) as Any
    }

    /**
     * Each set role bit adds one resource string: 2 alternate, 4 supplementary, 8 commentary, and
     * either bit of 0x440 closed captions. For example roleFlags 0x0A gives alternate and
     * commentary joined in that order.
     */
    fun getRoleLabel(format: SizeContinuation): String {
        val resources: Resources = value as Resources
        var label: String = if ((format.roleFlags and 2) != 0) {
            resources.getString(R.string.exo_track_role_alternate)
        } else {
            ""
        }
        if ((format.roleFlags and 4) != 0) {
            label = joinNonEmpty(
                label,
                resources.getString(R.string.exo_track_role_supplementary)
            )
        }
        if ((format.roleFlags and 8) != 0) {
            label = joinNonEmpty(
                label,
                resources.getString(R.string.exo_track_role_commentary)
            )
        }
        return if ((format.roleFlags and 0x440) != 0) {
            joinNonEmpty(
                label,
                resources.getString(R.string.exo_track_role_closed_captions)
            )
        } else label
    }

    /**
     * Completes the held task with a null result; value must be a TaskHolder.
     */
    fun complete() {
        ((value as TaskHolder).task as PendingTask<Any?>).setResult(null)
    }

    /**
     * Wraps the message and each of its ports, then extracts the payload. Only string payloads go
     * on to JSON handling. The JSON must carry method and data.adSessionId, and only startSession
     * and finishSession act on it.
     */
    override fun onPostMessage(
        webView: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val webMessage = BoundaryCaster.cast(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = webMessage.ports
        val portHandlers = arrayOfNulls<MultiHandler>(ports.size)
        for (i in ports.indices) {
            val port = ports[i]
            // Ports get kind-17 handlers built with null and filled in afterwards through value.
            val handler = MultiHandler(17, false)
            handler.value = BoundaryCaster.cast(WebMessagePortBoundaryInterface::class.java, port) as WebMessagePortBoundaryInterface
            portHandlers[i] = handler
        }
        val messageData: WebMessageData?
        if (WebFeatures.MESSAGE_PAYLOAD.isSupported()) {
            val payload = BoundaryCaster.cast(
                WebMessagePayloadBoundaryInterface::class.java,
                webMessage.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val type = payload.type
            if (type != 0) {
                if (type != 1) {
                    messageData = null
                } else {
                    val buffer = payload.asArrayBuffer
                    messageData = WebMessageData()
                    Objects.requireNonNull(buffer)
                    messageData.data = null
                    messageData.type = 1
                }
            } else {
                messageData = WebMessageData(payload.asString)
            }
        } else {
            messageData = WebMessageData(webMessage.data)
        }
        if (messageData != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface =
                BoundaryCaster.cast(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            val proxy = replyBoundary.getOrCreatePeer(PeerFactory(0, replyBoundary)) as ReplyProxy
            val sessionService = (value as fq0).x as cs0
            val type = messageData.type
            // A non-string payload throws IllegalStateException instead of being parsed.
            if (type != 0) {
                val error = u5_2.k(
                    StringBuilder("Wrong data accessor type detected. "),
                    if (type != 0) (if (type != 1) "Unknown" else "ArrayBuffer") else "String",
                    " expected, but got ",
                    "String"
                )
                throw IllegalStateException(error)
            }
            val text = messageData.data
            try {
                val json = JSONObject(text)
                val method = json.getString("method")
                // A missing method, data object or adSessionId raises JSONException, which the
                // catch below logs and swallows.
                val adSessionId = json.getJSONObject("data").getString("adSessionId")
                if (method == "startSession") {
                    sessionService.a(adSessionId)
                    return
                }
                // A finishSession for an unknown id does nothing; a known session is called and
                // then removed from the map so the id can't be finished twice.
                if (method == "finishSession") {
                    val sessions = sessionService.d
                    val session = sessions.get(adSessionId) as xr0?
                    if (session != null) {
                        session.c()
                        sessions.remove(adSessionId)
                        return
                    }
                }
            } catch (e: JSONException) {
                c30.k("Error parsing JS message in JavaScriptSessionService.", e)
                return
            }
        }
    }

    /**
     * Forwards the event only when the "clx" origin and "_ae" event are unrestricted and the
     * bundle holds none of the restricted parameter keys. A forwarded bundle gets "_r" set to 1
     * first.
     */
    override fun onEvent(bundle: Bundle) {
        val connector = value as EventConnectorImpl
        if (!EventFilters.restrictedOrigins.contains("clx") && !EventFilters.restrictedEvents.contains("_ae")) {
            val params = EventFilters.restrictedParams
            val count = params.count
            var i = 0
            var containsKey: Boolean
            // The loop stops at the first restricted key found, which drops the event; with zero
            // restricted params it sends immediately.
            do {
                if (i >= count) {
                    bundle.putLong("_r", 1L)
                    val client = connector.measurement.client as i1_2
                    client.b(c1_2(client, "clx", "_ae", bundle, true))
                    return
                }
                containsKey = bundle.containsKey(params.get(i) as String)
                i++
            } while (!containsKey)
        }
    }

    /**
     * No crypto configuration is ever supplied.
     */
    fun getCryptoConfig(): DecoderCryptoConfig? {
        return null
    }

    /**
     * Returns whatever error object is stored, including null.
     */
    fun getError(): DrmSessionError? {
        return value as DrmSessionError?
    }

    fun getSchemeUuid(): UUID {
        return MediaConstants.NIL_UUID
    }

    /**
     * Kind 12 serializes as "1" followed by each ConsentType's source code in enum declaration
     * order, with absent types written as UNSET's code; other kinds use the default
     * representation.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> {
                val sb = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var source = (value as EnumMap<ConsentType, ConsentSource>).get(type)
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    sb.append(source.code)
                }
                sb.toString()
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * Always reports state 1.
     */
    fun getState(): Int {
        return 1
    }

    /**
     * Picks a track type, then builds the name from type-specific parts. An empty result falls
     * back to the language, if it is not blank, and then to a generic unknown string.
     */
    fun buildTrackName(format: SizeContinuation): String {
        val resources: Resources = value as Resources
        val mimeType = format.sampleMimeType
        val bitrate = format.bitrate
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        val codecs = format.codecs
        var trackType = EmptyState.getTrackType(mimeType)
        // When the MIME type gives no track type, a video codec wins over an audio codec. Without
        // codecs, any known width or height means video (2), a known channel count or sample rate
        // means audio (1), and otherwise the type stays -1. For example no codecs with width 1920
        // and height -1 gives 2.
        if (trackType == -1) {
            // Infer the track type from the codecs, then from the video or audio properties.
            var videoMimeType: String? = null
            if (codecs != null) {
                for (codec in DebugStrings.splitCodecs(codecs)) {
                    val candidate = EmptyState.getMediaMimeType(codec)
                    if (candidate != null && EmptyState.isVideo(candidate)) {
                        videoMimeType = candidate
                        break
                    }
                }
            }
            if (videoMimeType == null) {
                var audioMimeType: String? = null
                if (codecs != null) {
                    for (codec in DebugStrings.splitCodecs(codecs)) {
                        val candidate = EmptyState.getMediaMimeType(codec)
                        if (candidate != null && EmptyState.isAudio(candidate)) {
                            audioMimeType = candidate
                            break
                        }
                    }
                }
                trackType = if (audioMimeType == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }
        val empty = ""
        // Video names join role, resolution only when both dimensions are known, and bitrate in
        // megabits, for example 2500000 shown as 2.5.
        val name: String = if (trackType == 2) {
            joinNonEmpty(
                getRoleLabel(format),
                if (width != -1 && height != -1)
                    resources.getString(R.string.exo_track_resolution, width, height)
                else "",
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06f) else empty
            )
        } else if (trackType == 1) {
            joinNonEmpty(
                getTrackLabel(format),
                if (channelCount != -1 && channelCount >= 1) {
                    when (channelCount) {
                        1 -> resources.getString(R.string.exo_track_mono)
                        2 -> resources.getString(R.string.exo_track_stereo)
                        6, 7 -> resources.getString(R.string.exo_track_surround_5_point_1)
                        8 -> resources.getString(R.string.exo_track_surround_7_point_1)
                        else -> resources.getString(R.string.exo_track_surround)
                    }
                } else "",
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06f) else empty
            )
        } else {
            getTrackLabel(format)
        }
        // Only an empty joined name falls through to the language-based fallbacks.
        if (!name.isEmpty()) {
            return name
        }
        val language = format.language
        if (language != null && !language.trim { it <= ' ' }.isEmpty()) {
            return resources.getString(
                R.string.exo_track_unknown_name,
                language
            )
        }
        return resources.getString(R.string.exo_track_unknown)
    }

    /**
     * Skips empty parts. The first kept part is used as is, and each later one is combined with
     * the running text through the list format string. Value is cast to Resources only from the
     * second non-empty part on, so one part never touches it.
     */
    fun joinNonEmpty(vararg parts: String): String {
        var joined = ""
        for (part in parts) {
            if (!part.isEmpty()) {
                joined =
                    if (TextUtils.isEmpty(joined)) part else (value as Resources).getString(
                        R.string.exo_item_list,
                        joined,
                        part
                    )
            }
        }
        return joined
    }

    /**
     * value must be an AutofillManager; the call tells it whether the virtual view is visible.
     */
    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        (value as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * Reset is a no-op for this handler.
     */
    fun reset() {}

    /**
     * Releasing does nothing, matching acquireSession.
     */
    fun releaseSession(dispatcher: DrmEventDispatcher?) {}

    companion object {
        @JvmStatic
        fun loadAd(context: Context, request: AdRequestData, callback: LoadCallback) {
            mj_2.a(context)
            if (ok_2.j.q() as Boolean) {
                val flag: ij_2 = mj_2.Wb
                if (AdClientConfig.INSTANCE.flags.get(flag) as Boolean) {
                    AdExecutors.BACKGROUND.execute(AdLoadTask(context, request, callback, 1))
                    return
                }
            }
            hs(context, 0, request.params).i(callback)
        }
    }
}
