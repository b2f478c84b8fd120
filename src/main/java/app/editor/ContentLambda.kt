/*
 * Bundles eighteen small function bodies behind one two-argument invoke. The integer kind chooses
 * the body, and each body casts subject and target to the types it expects. Every body except kind
 * 15 takes p1 as the composer and p2 as integer flags, and calls composer.R() instead of building
 * content when the flags and the composer allow it. Bodies that build layout nodes share one
 * sequence: open with b0, create the node or take the l0 path, push the measure policy, locals,
 * key hash and modifier through the g2.j setters, emit the children, then close with p(true). Kind
 * 15 handles a face selection for a batch photo and never touches a composer.
 */
package app.editor

import androidx.lifecycle.viewModelScope
import app.ads.RewardedAdManager
import app.batch.BatchResult
import app.batch.BatchUiState
import app.batch.BatchReviewPhoto
import app.batch.PhotoPrepViewModel
import app.dialog.ClickLambda
import app.dialog.ValueLambda
import app.effect.ThemeEffect
import app.indicator.IndicatorLayer
import app.analytics.AppContent
import app.state.UiStateWrapper
import app.theme.AppTheme
import app.theme.AppTypography
import app.ui2.AdBanner
import app.ui.home.MainViewModel
import app.ui.home.PhotoUpdateJob
import app.ui.home.ScreenContentLambda
import app.core.ba
import app.core.ea_2
import com.daldelin.blurface.MainActivity
import com.daldelin.blurface.R
import com.daldelin.storage.preferences.models.DarkThemeConfig
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.ThemeBrand
import com.daldelin.storage.preferences.models.UserData
import app.ui.batch.gd_2
import r0.d7_2
import r0.e9_2
import r0.j7_2
import r0.l9_2
import r0.m6_2
import r0.s6_2
import r0.t3_2
import r0.u9_2
import r0.v9_2
import r0.x4_2
import java.util.Locale
import java.util.UUID

/** Several lambdas sharing one class; [kind] selects which body runs. */
class ContentLambda(
    @JvmField val subject: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Dispatches on kind. Any kind other than 0 to 16 falls into the else body, which expects
     * target to be an OutputFormat, so every kind above 16 renders a format label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = kind
        val subject = subject
        val target = target
        // Marker compared against the value read back by composer.L(). When they are equal,
        // nothing is stored yet, so each cached lambda below is created and stored through i0 on
        // that pass.
        val empty = w0.k_2.a
        // Base modifier that the layout branches extend or pass on unchanged.
        val modifier = i1.o_2.w
        when (kind) {
            0 -> {
                val composer = p1 as w0.o_2
                val changed = (p2 as Number).toInt()
                val state = target as w2.u_2
                val callback = subject as (Any?) -> Any?
                if ((changed and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                composer.X(-1352524715)
                // Uses or rather than ||, so both g calls run every time. The cached lambda is
                // rebuilt when either check for the callback or the state returns true.
                val changedArgs = composer.g(callback) or composer.g(state)
                var onDismiss = composer.L()
                if (changedArgs || onDismiss === empty) {
                    // Builds a fresh InputAdapter over callback on each call and applies it to the
                    // captured state.
                    onDismiss = { InputAdapter(0, callback)(state) }
                    composer.i0(onDismiss)
                }
                // Closes the group opened by X(-1352524715). X and p(false) must stay paired
                // around the cached lookup.
                composer.p(false)
                // ContentLambdaSingletons.buttonLabel supplies the button content. The two
                // trailing integers are fixed flag values passed through unchanged.
                r0.r_2.b(onDismiss as () -> Any?, null, false, null, null, null, null, null, ContentLambdaSingletons.buttonLabel, composer, 805306368, 510)
                return Unit
            }
            1 -> {
                val composer = p1 as w0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                val callback = subject as (Any?) -> Any?
                val showWarning = target as w0.v0_2
                // Column measure policy built from a0.k_2.c and i1.c_2.I. The same node sequence
                // is repeated for the nested row further down.
                val columnPolicy = a0.v_2.a(a0.k_2.c, i1.c_2.I, composer, 0)
                val keyHash = composer.P
                val locals = composer.m()
                val columnModifier = i1.a_2.c(modifier, composer)
                val factory = g2.j.b
                // Column node
                composer.b0()
                // composer.O chooses between building the node from factory and the l0 path. The
                // setter calls after this run in both cases.
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = g2.j.f
                w0.b_2.z(columnPolicy, setMeasurePolicy, composer)
                val setLocals = g2.j.e
                w0.b_2.z(locals, setLocals, composer)
                val setKeyHash = g2.j.g
                // The key hash setter runs only when composer.O is set or the stored value differs
                // from keyHash, so an unchanged hash is not written again.
                if (composer.O || composer.L() != keyHash) {
                    s.c_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = g2.j.d
                w0.b_2.z(columnModifier, setModifier, composer)
                l9_2.b(ea_2.b(composer, R.string.people_warning_message), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142)
                // Separates the message from the row below, using modifier extended with 16.
                a0.d_2.c(androidx.compose.foundation.layout.c_2.e(modifier, 16), composer)
                val alignment = i1.c_2.G
                val rowPolicy = a0.s1_2.a(a0.k_2.a, alignment, composer, 48)
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = i1.a_2.c(modifier, composer)
                // Row node
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                w0.b_2.z(rowPolicy, setMeasurePolicy, composer)
                w0.b_2.z(rowLocals, setLocals, composer)
                if (composer.O || composer.L() != rowKeyHash) {
                    s.c_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                w0.b_2.z(rowModifier, setModifier, composer)
                // Read on every pass, so the row reflects the current Boolean held by showWarning.
                val checked = showWarning.value as Boolean
                composer.X(1667227168)
                val callbackChanged = composer.g(callback)
                var onCheckedChange = composer.L()
                // The cache is keyed only on callback. showWarning is captured when the lambda is
                // first built and reused while callback stays the same.
                if (callbackChanged || onCheckedChange === empty) {
                    onCheckedChange = ValueLambda(callback, 0, showWarning)
                    composer.i0(onCheckedChange)
                }
                composer.p(false)
                r0.p0.a(checked, onCheckedChange as (Any?) -> Any?, null, false, null, composer, 0)
                val label = s.c_2.j(modifier, 8, composer, R.string.people_warning_dont_show_again, composer)
                val typographyLocal = v9_2.a
                val style = (composer.k(typographyLocal) as u9_2).k
                composer.X(1667241921)
                val clickChanged = composer.g(callback)
                var onClick = composer.L()
                if (clickChanged || onClick === empty) {
                    // Captures the same callback and showWarning as the checked-change lambda, so
                    // the label and the control report to the same pair.
                    onClick = ClickLambda(callback, showWarning, 0)
                    composer.i0(onClick)
                }
                composer.p(false)
                // onClick is attached to the label's modifier through a_2.f, and the label's style
                // is field k of the typography local.
                l9_2.b(label, androidx.compose.foundation.a_2.f(7, modifier, null, onClick as () -> Any?, false), 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, style, composer, 0, 0, 131068)
                // The two p(true) calls close the row and then the column, in reverse order of the
                // two b0 calls.
                composer.p(true)
                composer.p(true)
                return Unit
            }
            2 -> {
                val composer = p1 as w0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                val fill: i1.r_2 = androidx.compose.foundation.layout.c_2.a
                // fill is used both as the base of the box modifier, with values 16 and 8, and
                // later as the AdBanner modifier.
                val boxModifier = androidx.compose.foundation.layout.a_2.k(a0.d_2.k(fill), 16, 8)
                val contentAlignment = i1.c_2.A
                val adManager = subject as RewardedAdManager
                val onClick = target as () -> Any?
                val boxPolicy = a0.r_2.d(contentAlignment, false)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = i1.a_2.c(boxModifier, composer)
                val factory = g2.j.b
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                w0.b_2.z(boxPolicy, g2.j.f, composer)
                w0.b_2.z(locals, g2.j.e, composer)
                val setKeyHash = g2.j.g
                if (composer.O || composer.L() != keyHash) {
                    s.c_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                w0.b_2.z(materialized, g2.j.d, composer)
                // onAdFailed forwards to the target lambda, so the caller's action runs whenever
                // the banner reports a failure.
                val banner: @androidx.compose.runtime.Composable () -> Unit = { AdBanner(adManager, fill, onAdFailed = { onClick() }) }
                (banner as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
                composer.p(true)
                return Unit
            }
            3 -> {
                val composer = p1 as w0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                val labelOf = subject as (Any?) -> Any?
                l9_2.b(ea_2.b(composer, (labelOf.invoke(target) as Number).toInt()), null, 0L, 0L, null, null, 0L,
                    null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662)
                return Unit
            }
            4 -> {
                val composer = p1 as w0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                // Passes subject and target straight to t3_2.b together with AppTypography. No
                // state is read here.
                t3_2.b(subject as r0.a1_2, null, AppTypography, target as e1.e_2, composer, 384)
                return Unit
            }
            5 -> {
                val composer = p1 as w0.o_2
                val changed = (p2 as Number).toInt()
                val uiState = target as w0.d1_2
                val activity = subject as MainActivity
                if ((changed and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                // uiState.value is read three times, once for each setting, and each read is cast
                // to UiStateWrapper.
                val state = uiState.value as UiStateWrapper
                composer.X(-227952006)
                val darkTheme: Boolean
                // Only a loaded state without an error is cast to UserData. Otherwise dark mode
                // comes from gd_2.a, the same call the FOLLOW_SYSTEM case uses.
                if (!state.loading && state.result.error == null) {
                    composer.X(-277958449)
                    darkTheme = when ((state.value as UserData).darkThemeConfig) {
                        DarkThemeConfig.FOLLOW_SYSTEM -> gd_2.a(composer)
                        DarkThemeConfig.LIGHT -> false
                        DarkThemeConfig.DARK -> true
                    }
                    composer.p(false)
                } else {
                    composer.X(-278015024)
                    darkTheme = gd_2.a(composer)
                    composer.p(false)
                }
                composer.p(false)
                composer.X(543497535)
                // The results of composer.i(activity) and composer.h(darkTheme) are or-ed so both
                // calls run. A true from either rebuilds ThemeEffect, for example when darkTheme
                // flips from false to true.
                val effectChanged = composer.i(activity) or composer.h(darkTheme)
                var effect = composer.L()
                if (effectChanged || effect === empty) {
                    effect = ThemeEffect(2, activity, darkTheme)
                    composer.i0(effect)
                }
                composer.p(false)
                // w0.b_2.d receives darkTheme together with the cached effect.
                w0.b_2.d(darkTheme, effect as (Any?) -> Any?, composer)
                val brandState = uiState.value as UiStateWrapper
                composer.X(-336601881)
                val androidTheme: Boolean
                // ANDROID gives true and DEFAULT gives false. Loading or error states fall back to
                // false. Each path calls p(false) once to close X(-336601881).
                if (!brandState.loading && brandState.result.error == null) {
                    androidTheme = when ((brandState.value as UserData).themeBrand) {
                        ThemeBrand.ANDROID -> true
                        ThemeBrand.DEFAULT -> false
                    }
                    composer.p(false)
                } else {
                    composer.p(false)
                    androidTheme = false
                }
                val colorState = uiState.value as UiStateWrapper
                composer.X(231951897)
                // True only when the settings loaded without an error and useDynamicColor is off.
                // While loading, or on an error, the flag stays false.
                val disableDynamicTheming = !colorState.loading && colorState.result.error == null &&
                    !(colorState.value as UserData).useDynamicColor
                composer.p(false)
                // AppContent(activity, 1) is wrapped through e1.k_2.d with a fixed key and passed
                // as the themed content.
                AppTheme(darkTheme, androidTheme, disableDynamicTheming, e1.k_2.d(-330842341, AppContent(activity, 1), composer), composer, 3072)
                return Unit
            }
            6 -> {
                val composer = p1 as w0.o_2
                val changed = (p2 as Number).toInt()
                // Kinds 6 to 13 ask composer.O whether to build. changed = 2 passes 0 and false,
                // while changed = 3 passes 1 and true. When O returns false, only R() runs.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, r0.i_2.g)
                    // A null subject picks i1.c_2.I and any other value picks i1.c_2.J. The
                    // subject is not otherwise used.
                    val alignment: i1.h_2 = if (subject == null) i1.c_2.I else i1.c_2.J
                    // The chosen alignment is added to paddedModifier, which becomes the modifier
                    // of the box itself.
                    val alignedModifier = paddedModifier.d(with(a0.y_2.a) { i1.o_2.w.align(alignment) })
                    val content = target as (Any?, Any?) -> Any?
                    val boxPolicy = a0.r_2.d(i1.c_2.w, false)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = i1.a_2.c(alignedModifier, composer)
                    val factory = g2.j.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    w0.b_2.z(boxPolicy, g2.j.f, composer)
                    w0.b_2.z(locals, g2.j.e, composer)
                    val setKeyHash = g2.j.g
                    if (composer.O || composer.L() != keyHash) {
                        s.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, composer)
                    // Children are emitted with flags 0, between the node setup and the closing
                    // p(true).
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as w0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.a(modifier, r0.x_2.c, r0.x_2.d), subject as a0.l1_2)
                    val arrangement = a0.k_2.e
                    val alignment = i1.c_2.G
                    val content = target as (Any?, Any?, Any?) -> Any?
                    val rowPolicy = a0.s1_2.a(arrangement, alignment, composer, 54)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = i1.a_2.c(rowModifier, composer)
                    val factory = g2.j.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    w0.b_2.z(rowPolicy, g2.j.f, composer)
                    w0.b_2.z(locals, g2.j.e, composer)
                    val setKeyHash = g2.j.g
                    if (composer.O || composer.L() != keyHash) {
                        s.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, composer)
                    // The content receives a0.w1_2.a as its first argument and 6 as its flags.
                    content.invoke(a0.w1_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as w0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Only field b of subject is used, together with u0.f0_2.k and the content
                    // held in target.
                    r0.n3_2.c((subject as r0.h3_2).b, u0.f0_2.k, target as e1.e_2, composer, 48)
                } else {
                    composer.R()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as w0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Uses field j of the u9_2 in subject, with target as the content.
                    l9_2.a((subject as u9_2).j, target as e1.e_2, composer, 0)
                } else {
                    composer.R()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as w0.o_2
                val changed = (p2 as Number).toInt()
                val offsetState = subject as w0.g2_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The "indicator" tag is attached first, and the layer block and the remaining
                    // modifier are added on top of it.
                    val tagged = androidx.compose.ui.layout.a_2.c(modifier, "indicator")
                    val stateChanged = composer.g(offsetState)
                    var layerBlock = composer.L()
                    // The layer block is rebuilt only when the g check on offsetState returns
                    // true. Otherwise the stored IndicatorLayer is reused.
                    if (stateChanged || layerBlock === empty) {
                        layerBlock = IndicatorLayer(offsetState, 2)
                        composer.i0(layerBlock)
                    }
                    // Field c of target and the value from j7_2.a(u0.k0_2.d) are passed to a_2.b
                    // after the layer modifier.
                    a0.r_2.a(androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(tagged, layerBlock as (Any?) -> Any?),
                        (target as x4_2).c, j7_2.a(u0.k0_2.d, composer)), composer, 0)
                } else {
                    composer.R()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as w0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Tags the modifier "indicatorRipple", then passes it through ba.a with
                    // subject and into c_2.a with target and m6_2.a(0.0f, 7, false).
                    a0.r_2.a(androidx.compose.foundation.c_2.a(ba.a(androidx.compose.ui.layout.a_2.c(modifier,
                        "indicatorRipple"), subject as p1.j0_2), target as s0.d0_2, m6_2.a(0.0f, 7, false)), composer, 0)
                } else {
                    composer.R()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as w0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val content = subject as e1.e_2
                    val scope = target as s6_2
                    // The box holds the content from subject, which is called with the scope from
                    // target and flags 6.
                    val boxPolicy = a0.r_2.d(i1.c_2.w, false)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = i1.a_2.c(modifier, composer)
                    val factory = g2.j.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    w0.b_2.z(boxPolicy, g2.j.f, composer)
                    w0.b_2.z(locals, g2.j.e, composer)
                    val setKeyHash = g2.j.g
                    if (composer.O || composer.L() != keyHash) {
                        s.c_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, composer)
                    content.invoke(scope, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as w0.o_2
                val changed = (p2 as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    (subject as (Any?, Any?, Any?) -> Any?).invoke(target as s0.l0_2, composer, 6)
                } else {
                    composer.R()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as w0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                // The summary column gets spacing 8 between its children and a modifier built from
                // c_2.a with 20.
                val paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 20)
                val spacing = a0.k_2.g(8)
                val result = subject as BatchResult
                val succeeded = result.processed
                val failed = target as List<*>
                val columnPolicy = a0.v_2.a(spacing, i1.c_2.I, composer, 6)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = i1.a_2.c(paddedModifier, composer)
                val factory = g2.j.b
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                w0.b_2.z(columnPolicy, g2.j.f, composer)
                w0.b_2.z(locals, g2.j.e, composer)
                val setKeyHash = g2.j.g
                if (composer.O || composer.L() != keyHash) {
                    s.c_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                w0.b_2.z(materialized, g2.j.d, composer)
                val args = arrayOfNulls<Any>(2)
                // args holds the processed count and the total. For example, 8 processed and 2
                // failed give (8, 10) for batch_result_success.
                args[0] = succeeded.size
                val size = succeeded.size
                args[1] = failed.size + size
                val summary = ea_2.a(R.string.batch_result_success, args, composer)
                val typographyLocal = v9_2.a
                l9_2.b(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as u9_2).g, composer, 0, 0,
                    131070)
                val durationMillis = result.durationMillis
                val duration: String
                // Zero or negative durations print 0.0s without any formatting.
                if (durationMillis <= 0L) {
                    duration = "0.0s"
                } else {
                    // Integer division truncates. For example, 75 900 ms gives 75 s, which is 1
                    // minute with remainder 15.
                    val seconds = durationMillis / 1000
                    val minutes = seconds / 60
                    val remainder = seconds % 60
                    duration = if (minutes > 0L) {
                        // %02d pads the seconds, so 61 000 ms prints 1m 01s and 75 900 ms prints
                        // 1m 15s.
                        String.format(Locale.getDefault(), "%dm %02ds", minutes, remainder)
                    } else if (durationMillis < 10000L) {
                        String.format(Locale.getDefault(), "%.1fs", durationMillis / 1000.0f)
                    } else {
                        String.format(Locale.getDefault(), "%ds", seconds)
                    }
                }
                val timeText = ea_2.a(R.string.batch_result_time, arrayOf<Any?>(duration), composer)
                val style = (composer.k(typographyLocal) as u9_2).k
                // The third argument is field s_3 of the value read from r0.b1_2.a, and the style
                // is field k of the typography local.
                l9_2.b(timeText, null, (composer.k(r0.b1_2.a) as r0.a1_2).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 0, 0, 131066)
                composer.p(true)
                return Unit
            }
            15 -> {
                // This body is not composable: p1 is the face UUID and p2 is the new selected
                // flag.
                val faceId = p1 as UUID
                val selected = p2 as Boolean
                val viewModel = subject as PhotoPrepViewModel
                val photoId = (target as BatchReviewPhoto).id
                // The effect options are read from uiState when the call happens, so the update
                // uses whatever effect is current at that moment.
                val options = (viewModel.uiState.value as BatchUiState).effect
                val update = d7_2(3, faceId, options, selected)
                // The item list is updated first through ValueLambda kind 19, keyed by photoId.
                viewModel.updateItems(ValueLambda(photoId, update, 19) as (List<BatchReviewPhoto>) -> List<BatchReviewPhoto>)
                // The PhotoUpdateJob for the same photo is then passed to dj.b0_2.w with
                // viewModelScope, after the list already holds the change.
                dj.b0_2.w(viewModel.viewModelScope, null, null, PhotoUpdateJob(viewModel, photoId, null, 3), 3)
                return Unit
            }
            16 -> {
                val composer = p1 as w0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                // Content is emitted only while the Boolean in subject is false. When it is true,
                // nothing is emitted and Unit is returned.
                if (!((subject as w0.g2_2).value as Boolean)) {
                    // ScreenContentLambda kind 3 over the MainViewModel becomes the body, passed
                    // with 2f and fixed flag values.
                    e9_2.a(null, null, 0L, 0L, 2f, 0.0f, null, e1.k_2.d(-1732008675, ScreenContentLambda(target as MainViewModel, 3), composer),
                        composer, 12607488, 111)
                }
                return Unit
            }
            else -> {
                val composer = p1 as w0.o_2
                val changed = (p2 as Number).toInt()
                val format = target as OutputFormat
                if ((changed and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                // Looks up the label by format. A missing or null entry falls back to the enum
                // constant's name, so a format absent from the map shows its declared name.
                val label = (subject as Map<*, *>)[format] as String?
                l9_2.b(label ?: format.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142)
                return Unit
            }
        }
    }
}
