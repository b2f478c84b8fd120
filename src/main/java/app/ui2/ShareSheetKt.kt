/*
 * Shows a result sheet after setting up shared state and two suspend tasks, which are passed to
 * w0.b_2.g with Unit as the key. ShareSheet holds a coroutine scope and two boolean states.
 * adState2 goes only to PhotoSuspendTask, while mutableState is shared between
 * MultiCaseSuspendLambda and SaveResultContent. SaveResultContent also receives the context, that
 * context as c.p_2 or null, and the dismiss and reset callbacks. createShareHandler looks up an
 * af.d_2 component, derives a delegate from input, and wraps the delegate, the component's b value
 * and input into an af.a_2.
 */
package app.ui2

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.async.MultiCaseSuspendLambda
import app.editor.PhotoSuspendTask
import app.editor.SaveResultContent
import app.editor.ShareSheetRetry
import app.effects.EditorViewModel
import app.ui.home.MainViewModel

fun ShareSheet(
    appState: MainViewModel,
    onDismiss: () -> Unit,
    onShare: () -> Unit,
    onReset: () -> Unit,
    editorState: EditorViewModel,
    enabled: Boolean,
    composer: w0.l_2?,
    changed: Int
) {
    val composer2 = composer as w0.o_2
    composer2.Z(704376295)
    var dirty = if ((changed and 6) == 0) (if (composer2.g(appState)) 4 else 2) or changed else changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer2.i(onDismiss)) 32 else 16)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composer2.i(onReset)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (composer2.i(editorState)) 16384 else 8192)
    }
    if ((changed and 196608) == 0) {
        dirty = dirty or (if (composer2.h(enabled)) 131072 else 65536)
    }
    // Mask 74771 covers the low bits of every checked argument. With changed 0 and each check
    // false, dirty becomes 2 or 16 or 1024 or 8192 or 65536 = 74770. Only then, and with B true,
    // is the body skipped.
    if ((dirty and 74771) == 74770 && composer2.B()) {
        composer2.R()
    } else {
        val context = composer2.k(LocalContext) as Context
        var activity = if (context is c.p_2) context else null
        var scopeSlot = composer2.L()
        if (scopeSlot == w0.k_2.a) {
            scopeSlot = w0.b_2.n(composer2)
            composer2.i0(scopeSlot)
        }
        var coroutineScope = scopeSlot as dj.z_2
        composer2.X(2106368290)
        var stateSlot = composer2.L()
        if (stateSlot == w0.k_2.a) {
            stateSlot = w0.b_2.u(false)
            composer2.i0(stateSlot)
        }
        var mutableState = stateSlot as w0.v0_2
        var adState = jd.t_2.j(composer2, false, 2106370370)
        if (adState == w0.k_2.a) {
            adState = w0.b_2.u(false)
            composer2.i0(adState)
        }
        var adState2 = adState as w0.v0_2
        composer2.p(false)
        composer2.X(2106373268)
        // PhotoSuspendTask is rebuilt when the i check on editorState returns true or when
        // appState's bits equal 4; otherwise the stored task is reused. The second task below
        // depends only on the appState bits.
        var editorv2 = (composer2.i(editorState) or ((dirty and 14) == 4))
        var taskSlot = composer2.L()
        var launchTask = if (editorv2 || taskSlot == w0.k_2.a) {
            var multi2Task = PhotoSuspendTask(editorState, appState, adState2, null, 0)
            composer2.i0(multi2Task)
            multi2Task
        } else {
            taskSlot
        }

        var function21 = launchTask as Function2<*, *, *>
        composer2.p(false)
        w0.b_2.g(Unit, function21, composer2)
        composer2.X(2106406860)
        var rowButton = (dirty and 14) == 4
        var rowSlot = composer2.L()
        var rowTask = if (rowButton || rowSlot == w0.k_2.a) {
            var multi3Task = MultiCaseSuspendLambda(appState, mutableState, null, 1)
            composer2.i0(multi3Task)
            multi3Task
        } else {
            rowSlot
        }

        var function22 = rowTask as Function2<*, *, *>
        composer2.p(false)
        w0.b_2.g(Unit, function22, composer2)

        var cutoutBox = androidx.compose.foundation.layout.c_2.c
        var alertDialog = r0.b1_2.a
        val colorState = composer2.k(alertDialog) as r0.a1_2
        r0.e9_2.a(cutoutBox, null, colorState.n, 0L, 0.0f, 0.0f, null, e1.k_2.d(-1865583060, SaveResultContent(activity, appState, coroutineScope, editorState, context, onDismiss, onReset, enabled, mutableState), composer2), composer2, 12582918, 122)
    }

    var scopeUpdate = composer2.t()
    if (scopeUpdate != null) scopeUpdate.d = ShareSheetRetry(appState, onDismiss, onShare, onReset, editorState, enabled, changed)
}

fun createShareHandler(input: ze.d_2): af.a_2 {
    // Both casts throw ClassCastException if the component, or the value returned from p, is not
    // of the expected type.
    val component = ve.f_2.c().a(af.d_2::class.java) as af.d_2
    var delegate = component.a.p(input) as af.f_2
    return af.a_2(delegate, component.b, input)
}
