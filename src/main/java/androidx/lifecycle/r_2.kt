/*
 * Runs many unrelated small coroutine blocks from one class, with caseIndex choosing which block
 * invokeSuspend executes. Each instance carries two values, receiver and argument, and every
 * branch casts them to the types that branch expects, so a caseIndex must always be paired with
 * matching values or a ClassCastException follows. invoke builds a fresh instance through create
 * and then runs it immediately. The blocks cover several jobs: drawing text labels onto a bitmap
 * copy, replacing fields of UserData, compare-and-set updates of view-model state flows, launching
 * child jobs, and handling a shared image intent. Any caseIndex outside 0 to 23 falls through to
 * the final block, which updates a PhotoEditorViewModel's ad state.
 */
package androidx.lifecycle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import com.google.android.gms.internal.ads.nu0
import com.google.android.gms.internal.ads.ou0
import com.google.android.gms.internal.ads.qu0
import com.daldelin.blurface.MainActivity
import com.daldelin.storage.preferences.models.DarkThemeConfig
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.LabelPosition
import com.daldelin.storage.preferences.models.LabelTemplate
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.ThemeBrand
import com.daldelin.storage.preferences.models.UserData
import app.pager.scroll.PagerScrollJob
import app.session.SessionTask
import app.ads.RewardedAdManager
import app.ads.AdError
import app.ads.RewardedAdState
import app.billing.BillingViewModel
import app.labels.TextLabel
import app.labels.FontWeight
import app.batch.PhotoPrepViewModel
import app.batch.BatchUiState
import app.compat.CompatUtils
import app.ui.home.MainViewModel
import app.settings.SettingsViewModel
import app.effects.EditorViewModel
import editor.PhotoEditorViewModel
import kotlinx.coroutines.Dispatchers
import uistate.UiStateWrapper
import hf.BillingScreenData
import support.ContextHolder
import support.JobSlot
import gestures.FlingState
import gestures.AxisFlingTask
import images.UriImageLoader
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

/**
 * The value 2 is passed to li.i_2 together with the completion. caseIndex is fixed for the life of
 * an instance and is copied into every instance that create returns.
 */
class r_2(
    receiver: Any?,
    val argument: Any?,
    completion: ji.c_2<Any?>?,
    val caseIndex: Int
) : li.i_2(2, completion), si.e_2 {

    /**
     * This is mutable because create can replace it: for most cases the value passed to create
     * becomes the receiver of the new instance.
     */
    var receiver: Any? = receiver

    /**
     * Leaves receiver null. It is meant for cases where create later supplies the receiver from
     * its value parameter.
     */
    constructor(argument: Any?, completion: ji.c_2<Any?>?, caseIndex: Int) : this(null, argument, completion, caseIndex)

    /**
     * Always returns a new instance rather than reusing this one, so repeated invocations share no
     * receiver. For example, with caseIndex 11 and value set to a UserData, the new instance holds
     * that UserData as its receiver, and invokeSuspend returns a copy of it. For cases 1, 4, 6,
     * 10, 17, 19, 22 and 23, the value is ignored.
     */
    override fun create(value: Any?, completion: ji.c_2<*>): ji.c_2<*> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as ji.c_2<Any?>
        // Lambdas capturing two values keep the receiver; the others take the value passed in.
        return when (caseIndex) {
            1 -> r_2(receiver, argument, continuation, 1)
            4 -> r_2(receiver, argument, continuation, 4)
            6 -> r_2(receiver, argument, continuation, 6)
            10 -> r_2(receiver, argument, continuation, 10)
            17 -> r_2(receiver, argument, continuation, 17)
            19 -> r_2(receiver, argument, continuation, 19)
            22 -> r_2(receiver, argument, continuation, 22)
            23 -> r_2(receiver, argument, continuation, 23)
            else -> r_2(value, argument, continuation, caseIndex)
        }
    }

    /**
     * Runs the new instance right away, passing fi.a0_2.a as the result. No branch of
     * invokeSuspend reads that result parameter.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return create(value, completion as ji.c_2<*>)
            .let { it as r_2 }
            .invokeSuspend(fi.a0_2.a)
    }

    /**
     * Every branch returns or throws directly. The result is whatever that branch produces:
     * fi.a0_2.a for side-effect-only cases, a Bitmap, a Boolean, a UserData copy, or null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val coroutineScope = this.receiver as dj.z_2
                val lifecycleScope = this.argument as s_2
                val lifecycle = lifecycleScope.w
                // The observer is added only when the lifecycle's state compares at or above
                // INITIALIZED. Otherwise the scope's coroutine context is handed to dj.b0_2.h
                // instead.
                if (lifecycle.currentState.compareTo(p_2.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    dj.b0_2.h(coroutineScope.coroutineContext, null)
                }
                return fi.a0_2.a
            }
            1 -> {
                var bitmap = this.argument as Bitmap
                val list = this.receiver as List<TextLabel>
                // With no labels, or with a recycled bitmap, the input bitmap is returned as it is
                // and nothing is drawn.
                if (list.isNotEmpty() && !bitmap.isRecycled) {
                    // Drawing happens on a mutable ARGB_8888 copy, so the caller's bitmap is never
                    // changed. If copying throws, the original bitmap is returned without labels.
                    bitmap = try {
                        bitmap.copy(Bitmap.Config.ARGB_8888, true)
                    } catch (e: Exception) {
                        return bitmap
                    }
                    val canvas = Canvas(bitmap)
                    for (label in list) {
                        val rect = label.labelRect
                        val backgroundPaint = Paint(1)
                        backgroundPaint.color = p1.f0_2.z(label.labelColor)
                        backgroundPaint.style = Paint.Style.FILL
                        // The corner radius is a quarter of the label height, with a floor of 8. A
                        // height of 20 gives 5, which is raised to 8; a height of 40 gives 10.
                        var cornerRadius = rect.height() * 0.25f
                        if (cornerRadius < 8.0f) cornerRadius = 8.0f
                        canvas.drawRoundRect(RectF(rect), cornerRadius, cornerRadius, backgroundPaint)
                        val labelPosition = label.position
                        val path = Path()
                        // The pointer scales with the label height: half-width is 25% with a
                        // minimum of 6, and length is 35% with a minimum of 8. A height of 40
                        // gives a half-width of 10 and a length of 14.
                        var arrowHalfWidth = rect.height() * 0.25f
                        if (arrowHalfWidth < 6.0f) arrowHalfWidth = 6.0f
                        var arrowLength = rect.height() * 0.35f
                        if (arrowLength < 8.0f) arrowLength = 8.0f
                        // Pointer triangle on the side given by the label position
                        when (labelPosition) {
                            LabelPosition.TOP -> {
                                val centerX = rect.exactCenterX()
                                val edgeY = rect.top.toFloat()
                                // The triangle's base lies on the label edge named by the
                                // position, and its tip extends outward. For TOP the tip is at a
                                // smaller y, above the label.
                                path.moveTo(centerX - arrowHalfWidth, edgeY)
                                path.lineTo(centerX + arrowHalfWidth, edgeY)
                                path.lineTo(centerX, edgeY - arrowLength)
                            }
                            LabelPosition.RIGHT -> {
                                val centerY = rect.exactCenterY()
                                val edgeX = rect.right.toFloat()
                                path.moveTo(edgeX, centerY - arrowHalfWidth)
                                path.lineTo(edgeX, centerY + arrowHalfWidth)
                                path.lineTo(edgeX + arrowLength, centerY)
                            }
                            LabelPosition.BOTTOM -> {
                                val centerX = rect.exactCenterX()
                                val edgeY = rect.bottom.toFloat()
                                path.moveTo(centerX - arrowHalfWidth, edgeY)
                                path.lineTo(centerX + arrowHalfWidth, edgeY)
                                path.lineTo(centerX, edgeY + arrowLength)
                            }
                            LabelPosition.LEFT -> {
                                val centerY = rect.exactCenterY()
                                val edgeX = rect.left.toFloat()
                                path.moveTo(edgeX, centerY - arrowHalfWidth)
                                path.lineTo(edgeX, centerY + arrowHalfWidth)
                                path.lineTo(edgeX - arrowLength, centerY)
                            }
                        }
                        // The pointer is filled with the same paint as the rounded rectangle, so
                        // it joins the background as one shape.
                        path.close()
                        canvas.drawPath(path, backgroundPaint)
                        // The text size is 55% of the label height with a floor of 10. A height of
                        // 40 gives 22; a height of 12 gives 6.6, which is raised to 10.
                        var textSize = label.labelRect.height() * 0.55f
                        if (textSize < 10.0f) textSize = 10.0f
                        val textPaint = Paint(1)
                        textPaint.color = p1.f0_2.z(label.textColor)
                        textPaint.textSize = textSize
                        val fontWeight = label.weight
                        val italic = label.italic
                        // This when covers every FontWeight value and maps it to a numeric weight.
                        // Typeface.create with a weight and an italic flag needs API level 28 or
                        // higher.
                        val weight = when (fontWeight) {
                            FontWeight.THIN -> 200
                            FontWeight.NORMAL -> 400
                            FontWeight.BOLD -> 700
                            FontWeight.EXTRA_BOLD -> 900
                        }
                        val typeface = Typeface.create(Typeface.SANS_SERIF, weight, italic)
                        textPaint.typeface = typeface
                        // Padding is 12% of the height with a floor of 8, taken from both sides. A
                        // label 100 wide and 40 tall gets padding 8 (4.8 raised) and a maxWidth of
                        // 84.
                        var padding = rect.height() * 0.12f
                        if (padding < 8.0f) padding = 8.0f
                        val maxWidth = rect.width() - padding * 2.0f
                        val text = aj.k_2.S(label.labelText).toString()
                        // Splits on every newline or whitespace run. Leading, trailing or repeated
                        // separators yield empty tokens, so "  hi there" gives "", "hi" and
                        // "there".
                        val pattern = Pattern.compile("\\n|\\s+")
                        val matcher = pattern.matcher(text)
                        val tokens: List<String>
                        if (!matcher.find()) {
                            tokens = listOf(text)
                        } else {
                            val parts = ArrayList<String>(10)
                            var cursor = 0
                            do {
                                parts.add(text.subSequence(cursor, matcher.start()).toString())
                                cursor = matcher.end()
                            } while (matcher.find())
                            parts.add(text.subSequence(cursor, text.length).toString())
                            tokens = parts
                        }
                        // Empty tokens are dropped, so only real words reach the line-wrapping
                        // step.
                        val words = ArrayList<String>()
                        for (item in tokens) {
                            if (item.isNotEmpty()) words.add(item)
                        }
                        // Wraps the words into lines that fit, shortening the last one with an ellipsis
                        val lines: List<String> = if (words.isNotEmpty()) {
                            val wrapped = ArrayList<String>()
                            var line = StringBuilder()
                            for (word in words) {
                                // The candidate is the current line plus a space and the next
                                // word. It is measured with the final text paint, so the fit
                                // matches what is drawn.
                                val candidate = if (line.isEmpty()) word else "$line $word"
                                if (textPaint.measureText(candidate) <= maxWidth) {
                                    if (line.isNotEmpty()) line.append(" ")
                                    line.append(word)
                                } else {
                                    // A single word wider than maxWidth on an empty line ends
                                    // wrapping at once. It stays as the only line and is shortened
                                    // with an ellipsis below.
                                    if (line.isEmpty()) { line.append(word); break }
                                    wrapped.add(line.toString())
                                    line = StringBuilder(word)
                                    // Once the first line is full, wrapping stops at once. The
                                    // second line holds only the word that did not fit, and any
                                    // later words are not drawn. For "aa bb cc dd", where "aa bb"
                                    // fits, the lines are "aa bb" and "cc".
                                    if (wrapped.size >= 1) break
                                }
                            }
                            // At this point words is non-empty, so wrapped always holds at least
                            // one line and last() cannot fail.
                            if (line.isNotEmpty()) wrapped.add(line.toString())
                            var lastItem = wrapped.last()
                            if (textPaint.measureText(lastItem) > maxWidth) {
                                var shortened = lastItem
                                // The last line is cut down step by step with aj.k_2.u until it
                                // fits together with the ellipsis. If it becomes empty, the
                                // original overflowing text is kept.
                                while (shortened.isNotEmpty() && textPaint.measureText(shortened + "…") > maxWidth)
                                    shortened = aj.k_2.u(shortened)
                                val lastIndex = wrapped.lastIndex
                                if (shortened.isNotEmpty()) lastItem = shortened + "…"
                                wrapped[lastIndex] = lastItem
                            }
                            // At most two lines are drawn. If there are no words, a single empty
                            // line is used, so the block height is one line and nothing visible is
                            // drawn.
                            wrapped.take(2)
                        } else listOf("")

                        // The text block is centred vertically. lineHeight is bottom minus the
                        // negative top. Take a rect with top 100 and height 40, a line height of
                        // 26, one line, and metrics.top of -20: the first baseline is 7 + 100 + 20
                        // = 127.
                        val metrics = textPaint.fontMetrics
                        val lineHeight = metrics.bottom - metrics.top
                        val blockHeight = lines.size * lineHeight
                        var baseY = (rect.height() - blockHeight) / 2.0f + rect.top - metrics.top
                        for (line in lines) {
                            // Each line is centred horizontally inside the padded area. A 60-wide
                            // line in an 84-wide area starts 12 past left plus padding.
                            val x = rect.left + padding + (maxWidth - textPaint.measureText(line)) / 2.0f
                            canvas.drawText(line, x, baseY, textPaint)
                            baseY += lineHeight
                        }
                    }
                }
                // Returns the drawn copy, or the original bitmap if nothing was drawn.
                return bitmap
            }
            2 -> {
                // The builder's b() is called before its map is written, and the value returned by
                // d() afterwards is the result. The argument is stored under its gwsQueryId.
                val builder = (this.receiver as qu0).r() as ou0
                Collections.unmodifiableMap((builder.x as qu0).queryIdToAdQualityDataMapMap)
                val adQualityData = this.argument as nu0
                val queryId = adQualityData.gwsQueryId
                builder.b()
                (builder.x as qu0).D().put(queryId, adQualityData)
                return builder.d() as qu0
            }
            3 -> {
                val state = this.receiver as d4.x0_2
                // The result is a Boolean: true only when the receiver is a d4.d_2 whose a is at
                // most the argument's a. For example, 3 against 5 gives true, and 5 against 3
                // gives false.
                return state is d4.d_2 && state.a <= (this.argument as d4.x0_2).a
            }
            4 -> {
                val rewardedAdManager = this.receiver as RewardedAdManager
                val activity = this.argument as Activity
                // When interstitialAd is null, null is returned instead of fi.a0_2.a, so the
                // caller can tell that nothing was shown.
                val ad = rewardedAdManager.interstitialAd
                if (ad != null) {
                    ad.show(activity)
                    return fi.a0_2.a
                }
                return null
            }
            5 -> {
                val coroutineScope = this.receiver as dj.z_2
                val actionDispatcher = this.argument as () -> Any?
                val coroutineContext = coroutineScope.coroutineContext
                // Runs the block on this thread, interrupting it if the job is cancelled
                try {
                    val threadState = dj.v1_2()
                    threadState.B = dj.b0_2.s(dj.b0_2.p(coroutineContext), true, threadState)
                    val updater = dj.v1_2.C
                    while (true) {
                        val state = updater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                dj.v1_2.n(state)
                                throw NullPointerException()
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            // The block's own result is returned, and threadState.m() in the
                            // finally clause runs whether the block returns or throws.
                            return actionDispatcher.invoke()
                        } finally {
                            threadState.m()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt is rethrown as a CancellationException with the interrupt as
                    // its cause, so coroutine machinery treats it as cancellation rather than as a
                    // failure.
                    val e2 = CancellationException("Blocking call was interrupted due to parent cancellation")
                    e2.initCause(e)
                    throw e2
                }
            }
            6 -> {
                val vm = this.receiver as EditorViewModel
                val context = this.argument as Context
                // The ContextHolder is created only once. Later calls keep the first context, even
                // if a different one is passed.
                if (vm.contextHolder == null) vm.contextHolder = ContextHolder(context, 16)
                return fi.a0_2.a
            }
            7 -> {
                val coroutineScope = this.receiver as dj.z_2
                val arrayList = this.argument as ArrayList<*>
                // Launches twelve PagerScrollJob coroutines with indexes 0 through 11. All of them
                // share the same list.
                for (i in 0..11) {
                    dj.b0_2.w(coroutineScope, null, null, PagerScrollJob(arrayList, i, null, 2), 3)
                }
                return fi.a0_2.a
            }
            8 -> {
                val coroutineScope = this.receiver as dj.z_2
                val jobSlot = this.argument as JobSlot
                // The previous job is taken out of the slot and handed to the new SessionTask. The
                // slot is therefore empty while the new job is launched.
                val previous = jobSlot.job.getAndSet(null)
                val jobRef = jobSlot.job
                val job = dj.b0_2.w(coroutineScope, null, null, SessionTask(previous, jobSlot, null, 4), 3)
                // Stores the new job unless another one was stored meanwhile
                while (!jobRef.compareAndSet(null, job)) {
                    if (jobRef.get() != null) return false
                }
                return true
            }
            9 -> {
                val list = this.receiver as List<*>
                Objects.toString(list)
                ic.y_2.j()
                val billingViewModel = this.argument as BillingViewModel
                val mutableStateFlow = billingViewModel.mutableState
                // Retries until compareAndSet succeeds. The new state does not depend on the
                // current one, so this loop acts as an unconditional replace.
                while (true) {
                    val current = mutableStateFlow.value
                    @Suppress("UNCHECKED_CAST")
                    if (mutableStateFlow.compareAndSet(current, ig.UiStateWrapper(6, BillingScreenData(list as List<model.PaywallState>)))) break
                }
                return fi.a0_2.a
            }
            10 -> {
                val mainActivity = this.receiver as MainActivity
                val mainViewModel = this.argument as MainViewModel
                val intent = mainActivity.intent
                // A null intent gives a null action, so the whole branch is skipped. Only
                // ACTION_SEND with an "image/" MIME type goes on.
                if (intent?.action == Intent.ACTION_SEND) {
                    val intent2 = mainActivity.intent
                    if (intent2 != null) {
                        val type = intent2.type
                        if (type != null && type.startsWith("image/")) {
                            try {
                                // On API 33 and above, the stream extra is read through
                                // CompatUtils. Older versions use the untyped getParcelableExtra
                                // with the EXTRA_STREAM key.
                                val uri = if (Build.VERSION.SDK_INT >= 33) {
                                    CompatUtils.getStreamExtra(mainActivity.intent) as Uri?
                                } else {
                                    mainActivity.intent.getParcelableExtra<Uri>("android.intent.extra.STREAM")
                                }
                                if (uri != null) {
                                    uri.toString()
                                    ic.y_2.j()
                                    val lifecycleScope = mainActivity.lifecycleScope
                                    // The SessionTask is launched on the main dispatcher in the
                                    // activity's lifecycleScope. Any exception from reading the
                                    // extra or launching is caught, and ic.y_2.n() is called
                                    // instead.
                                    dj.b0_2.w(lifecycleScope, Dispatchers.Main, null, SessionTask(mainViewModel, uri, null, 9), 2)
                                }
                            } catch (e: Exception) {
                                ic.y_2.n()
                            }
                        }
                    }
                }
                return fi.a0_2.a
            }
            // Cases 11 to 14 each return a copy of the receiver's UserData with one field
            // replaced. The receiver itself is not modified.
            11 -> return (this.receiver as UserData).copy(darkThemeConfig = this.argument as DarkThemeConfig)
            12 -> return (this.receiver as UserData).copy(effectShape = this.argument as EffectShape)
            13 -> return (this.receiver as UserData).copy(outputFormat = this.argument as OutputFormat)
            14 -> return (this.receiver as UserData).copy(themeBrand = this.argument as ThemeBrand)
            15 -> {
                val userData = this.receiver as UserData
                val labelTemplates = userData.labelTemplates.toMutableList()
                val updatedTemplate = this.argument as LabelTemplate
                var indexOfFirst = -1
                // This is an upsert keyed by id. With templates A(1) and B(2), an update with id 2
                // gives A and the new B. An update with id 3 gives the new template, then A, then
                // B. If ids are duplicated, only the first match is replaced.
                for ((i, tmpl) in labelTemplates.withIndex()) {
                    if (tmpl.id == updatedTemplate.id) { indexOfFirst = i; break }
                }
                if (indexOfFirst >= 0) labelTemplates[indexOfFirst] = updatedTemplate
                else labelTemplates.add(0, updatedTemplate)

                return userData.copy(labelTemplates = labelTemplates)
            }
            16 -> {
                val coroutineScope = this.receiver as dj.z_2
                throw NullPointerException()
            }
            17 -> {
                val mainViewModel = this.receiver as MainViewModel
                mainViewModel.isPremium()
                ic.y_2.j()
                if (!mainViewModel.isPremium()) {
                    ic.y_2.j()
                    val rewardedAdManager = this.argument as RewardedAdManager
                    val consentInfo = rewardedAdManager.consentInformation
                    // load(false) is called only for a user who is not premium, whose consent
                    // information is non-null and whose consentStatus equals 2. In every other
                    // case nothing is loaded.
                    if (consentInfo != null && consentInfo.consentStatus == 2) rewardedAdManager.load(false)
                }
                return fi.a0_2.a
            }
            18 -> {
                val rewardState = this.receiver as RewardedAdState
                val batchViewModel = this.argument as PhotoPrepViewModel
                val mutableStateFlow = batchViewModel.uiState
                // Each retry rebuilds the update from the latest value, so a concurrent change to
                // other BatchUiState fields is not overwritten.
                while (true) {
                    val current = mutableStateFlow.value
                    val batchUiState = current as BatchUiState
                    // An AdError with message "not_ready" maps to "reward_not_ready", and any other
                    // AdError maps to "reward_load_failed". LOADED or LOADING clears the error.
                    // Every other state keeps the previous rewardErrorMessage.
                    val error: String? = if (rewardState is AdError) {
                        if (rewardState.message == "not_ready") "reward_not_ready" else "reward_load_failed"
                    } else if (rewardState == RewardedAdState.Loaded || rewardState == RewardedAdState.Loading) {
                        null
                    } else {
                        batchUiState.rewardErrorMessage
                    }
                    val updated = batchUiState.copy(rewardedAdState = rewardState, rewardErrorMessage = error)
                    if (mutableStateFlow.compareAndSet(current, updated)) break
                }
                return fi.a0_2.a
            }
            19 -> {
                val vm = this.receiver as PhotoPrepViewModel
                // reset() always runs before the action, so the action sees the view model after
                // the reset.
                vm.reset()
                val action = this.argument as () -> Any?
                action.invoke()
                return fi.a0_2.a
            }
            20 -> {
                val coroutineScope = this.receiver as dj.z_2
                val flingState = this.argument as FlingState
                val velocityTracker = flingState.velocityTracker
                val velocity = velocityTracker.c(bc.n8_2.a(Float.MAX_VALUE, Float.MAX_VALUE))
                // One fling per axis that has a velocity
                if (d3.q_2.b(velocity) != 0.0f) {
                    dj.b0_2.w(coroutineScope, null, null, AxisFlingTask(flingState, velocity, null, 2), 3)
                }
                if (d3.q_2.c(velocity) != 0.0f) {
                    dj.b0_2.w(coroutineScope, null, null, AxisFlingTask(flingState, velocity, null, 3), 3)
                }
                return fi.a0_2.a
            }
            21 -> {
                val uiStateWrapper = this.receiver as UiStateWrapper
                val settingsViewModel = this.argument as SettingsViewModel
                val mutableStateFlow = settingsViewModel.uiState
                while (true) {
                    val current = mutableStateFlow.value
                    // g is retried with a freshly read current value until it returns true. The
                    // stored value is always uiStateWrapper, whatever was there before.
                    if (mutableStateFlow.g(current, uiStateWrapper)) break
                }
                return fi.a0_2.a
            }
            22 -> {
                val vm = this.receiver as PhotoEditorViewModel
                vm.sourceBitmap
                vm.editedBitmap
                vm.previewBitmap
                ic.y_2.j()
                val state = this.argument as w0.v0_2
                // state becomes false only when all three bitmaps are null. Any one of them being
                // present makes it true.
                val hasBitmaps = !(vm.sourceBitmap == null && vm.editedBitmap == null && vm.previewBitmap == null)
                state.value = hasBitmaps
                return fi.a0_2.a
            }
            23 -> {
                val context = this.receiver as Context
                val uri = this.argument as Uri
                // Returns the loader's result directly, with no fallback if loading fails.
                return UriImageLoader.load(context, uri)
            }
        }

        // The default case updates adState in every case. An error message is shown only for
        // an AdError, using "reward_not_ready" for message "not_ready" and "reward_load_failed"
        // otherwise.
        val vm = this.argument as PhotoEditorViewModel
        val ad = this.receiver as RewardedAdState
        // This block runs for any caseIndex outside 0 to 23. Here the argument is the view model
        // and the receiver is the ad state.
        val isError = ad is AdError
        var message = "reward_load_failed"
        if (isError) {
            if ((ad as AdError).message == "not_ready") message = "reward_not_ready"
        } else {
            // For states other than AdError, the message is the current adMessage value, cast to
            // String.
            message = vm.adMessage as String
        }
        // adState is set for every state. adMessage is written only for an AdError, so Loaded,
        // Loading and all other states leave the message as it was.
        vm.adState = ad
        if (isError) {
            vm.adMessage = message
        } else if (ad != RewardedAdState.Loaded) {
            ad == RewardedAdState.Loading
        }
        return fi.a0_2.a
    }
}
