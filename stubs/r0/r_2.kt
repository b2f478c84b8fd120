// Stand-in for the shrunk material3 facade r0.r_2 (several real members merged by R8). Each member
// hands on to the REAL material3 composable/value with the call site's masks where R8 kept them:
//   b Button, j OutlinedButton, m TextButton (dropped parameters get their default bits here)
//   f IconButton (shrunk argument order), a AlertDialog ($changed1 dropped), c Card (ColumnScope
//   content), e HorizontalDivider, k SnackbarHost, n CardDefaults.cardColors(containerColor),
//   s MaterialTheme.colorScheme (as r0.a1_2), v MaterialTheme.typography (as r0.u9_2);
//   l SoftKeyboardListener, i OnPlatformWindowBoundsChange (ExposedDropdownMenu's, both);
//   fields b FirstBaseline, a LastBaseline.
package r0

import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.InternalComposeApi
import r0.RealCall.c
import r0.RealCall.m

@OptIn(InternalComposeApi::class)
@Suppress("ClassName", "UNUSED_PARAMETER")
object r_2 {
    /** the FirstBaseline / LastBaseline alignment lines R8 moved here */
    @JvmField val b: androidx.compose.ui.layout.HorizontalAlignmentLine = androidx.compose.ui.layout.FirstBaseline
    @JvmField val a: androidx.compose.ui.layout.HorizontalAlignmentLine = androidx.compose.ui.layout.LastBaseline

    private const val BUTTON = "androidx.compose.material3.ButtonKt"

    private fun button(
        name: String, onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        RealCall.call(
            BUTTON, name, null, onClick, m(modifier), enabled, shape, colors, elevation, border, contentPadding,
            null, RealCall.content3(content), c(composer), changed, default or (1 shl 8),
        )
    }

    /**
     * ExposedDropdownMenu's SoftKeyboardListener (private in material3): while in composition, calls
     * back on each global layout of the view (the keyboard showing or hiding lays it out again).
     */
    @JvmStatic fun l(view: android.view.View, density: Any?, callback: Function0<*>, composer: Any?, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.DisposableEffect(view) {
                val listener = android.view.ViewTreeObserver.OnGlobalLayoutListener { callback.invoke() }
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(c(composer), 0)
    }

    /**
     * ExposedDropdownMenu's OnPlatformWindowBoundsChange (internal in material3, public in bytecode):
     * calls back while the window's bounds change, through the SoftKeyboardListener above.
     */
    @JvmStatic fun i(callback: Function0<*>, composer: Any?, changed: Int) {
        RealCall.call(
            "androidx.compose.material3.ExposedDropdownMenu_androidKt", "OnPlatformWindowBoundsChange", null,
            callback, c(composer), changed,
        )
    }

    /** Button */
    @JvmStatic fun b(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) = button("Button", onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

    /**
     * OutlinedButton (onClick, modifier, enabled, shape, colors, border, contentPadding, content): R8 dropped
     * elevation (5) and interactionSource (8); their default bits are added here.
     */
    @JvmStatic fun j(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        RealCall.call(
            BUTTON, "OutlinedButton", null, onClick, m(modifier), enabled, shape, colors, null, border, contentPadding,
            null, RealCall.content3(content), c(composer), changed, default or (1 shl 5) or (1 shl 8),
        )
    }

    /** TextButton (R8 dropped one of shape/colors/elevation/border; all are defaulted by the callers) */
    @JvmStatic fun m(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        // shrunk slots: 0 onClick, 1 modifier, 2 enabled, 3..5 shape/colors/elevation, 6 content; the
        // content's $changed bits sit at real slot 9 (0x30000000 at the call sites)
        RealCall.call(
            BUTTON, "TextButton", null, onClick, m(modifier), enabled, shape, colors, elevation, null, null,
            null, RealCall.content3(content), c(composer), changed, default or (0x7 shl 6) or (1 shl 8),
        )
    }

    /**
     * IconButton in the shrunk order (changed, content, modifier, colors, interactionSource, onClick,
     * composer, enabled). No $default mask survives: null means default; the `false` the callers pass
     * for enabled is the dropped default (true), as every caller is a live action.
     */
    @JvmStatic fun f(
        changed: Int, content: Any?, modifier: Any?, colors: Any?, interactionSource: Any?, onClick: Any?,
        composer: Any?, enabled: Boolean,
    ) {
        var default = (1 shl 2) or (1 shl 5)
        if (modifier == null) default = default or (1 shl 1)
        if (colors == null) default = default or (1 shl 3)
        if (interactionSource == null) default = default or (1 shl 4)
        RealCall.call(
            "androidx.compose.material3.IconButtonKt", "IconButton", null, onClick, m(modifier), true, colors,
            interactionSource, null, RealCall.content2(content), c(composer), changed, default,
        )
    }

    /** AlertDialog (14 values; R8 dropped $changed1, handed on as 0) */
    @JvmStatic fun a(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        RealCall.call(
            "androidx.compose.material3.AndroidAlertDialog_androidKt", "AlertDialog-Oix01E0", null,
            onDismissRequest, RealCall.content2(confirmButton), m(modifier), RealCall.content2(dismissButton),
            RealCall.content2(icon), RealCall.content2(title), RealCall.content2(text), shape, containerColor,
            iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, c(composer),
            changed, 0, default,
        )
    }

    /** Card(modifier, shape, colors, elevation/border (one dropped, both defaulted), ColumnScope content) */
    @JvmStatic fun c(
        modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        RealCall.call(
            "androidx.compose.material3.CardKt", "Card", androidx.compose.ui.Modifier::class.java, m(modifier), shape,
            colors, elevation, null, a0.y_2.content(content), c(composer), changed, default or (1 shl 4),
        )
    }

    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic fun e(modifier: Any?, thickness: Float, color: Long, composer: Any?, changed: Int, default: Int) {
        RealCall.call(
            "androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo", null, m(modifier), thickness, color,
            c(composer), changed, default,
        )
    }

    /** SnackbarHost(hostState, modifier, snackbar) */
    @JvmStatic fun k(hostState: Any?, modifier: Any?, snackbar: Any?, composer: Any?, changed: Int) {
        var default = 0
        if (modifier == null) default = default or 2
        if (snackbar == null) default = default or 4
        RealCall.call(
            "androidx.compose.material3.SnackbarHostKt", "SnackbarHost", null, (hostState as? s8_2)?.real ?: hostState, m(modifier),
            RealCall.content3(snackbar), c(composer), changed, default,
        )
    }

    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic fun n(containerColor: Long, composer: Any?): Any? =
        RealCall.callOn(CardDefaults, "cardColors-ro_MJ88", containerColor, 0L, 0L, 0L, c(composer), 0, 14)

    /** MaterialTheme.colorScheme */
    @JvmStatic fun s(composer: Any?): a1_2 = a1_2.of(c(composer).consume(Locals.colorScheme()))

    /** MaterialTheme.typography */
    @JvmStatic fun v(composer: Any?): u9_2 = u9_2.of(c(composer).consume(Locals.typography()))
}
