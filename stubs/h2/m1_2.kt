// Stand-in for the platform composition locals (shrunk h2.m1_2 = androidx.compose.ui.platform
// CompositionLocalsKt, fields in the library's order): a LocalAccessibilityManager … h LocalDensity
// (consumed as a d3.c_2) … n LocalLayoutDirection … s LocalViewConfiguration … w
// LocalCursorBlinkEnabled. Each is a w0.LocalRef holding the real local.
package h2

import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillManager
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalFontLoader
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo
import w0.LocalRef

/**
 * Each field wraps one platform composition local in a w0.LocalRef through LocalRef.of. Only h
 * also passes a lambda, which calls d3.c_2.wrap. The locals for u and v come from
 * bridge.Internals, not from the imported names.
 */
@Suppress("ClassName", "DEPRECATION")
object m1_2 {
    @JvmField val a = LocalRef.of(LocalAccessibilityManager)
    @JvmField val b = LocalRef.of(LocalAutofill)
    @JvmField val c = LocalRef.of(LocalAutofillTree)
    @JvmField val d = LocalRef.of(LocalAutofillManager)
    @JvmField val e = LocalRef.of(LocalClipboardManager)
    @JvmField val f = LocalRef.of(LocalClipboard)
    @JvmField val g = LocalRef.of(LocalGraphicsContext)
    @JvmField val h = LocalRef.of(LocalDensity) { d3.c_2.wrap(it) }
    @JvmField val i = LocalRef.of(LocalFocusManager)
    @JvmField val j = LocalRef.of(LocalFontLoader)
    @JvmField val k = LocalRef.of(LocalFontFamilyResolver)
    @JvmField val l = LocalRef.of(LocalHapticFeedback)
    @JvmField val m = LocalRef.of(LocalInputModeManager)
    @JvmField val n = LocalRef.of(LocalLayoutDirection)
    @JvmField val o = LocalRef.of(LocalTextInputService)
    @JvmField val p = LocalRef.of(LocalSoftwareKeyboardController)
    @JvmField val q = LocalRef.of(LocalTextToolbar)
    @JvmField val r = LocalRef.of(LocalUriHandler)
    @JvmField val s = LocalRef.of(LocalViewConfiguration)
    @JvmField val t = LocalRef.of(LocalWindowInfo)
    @JvmField val u = LocalRef.of(bridge.Internals.localPointerIconService())
    @JvmField val v = LocalRef.of(bridge.Internals.localScrollCaptureInProgress())
    @JvmField val w = LocalRef.of(LocalCursorBlinkEnabled)
}
