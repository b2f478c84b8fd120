// Stand-ins for Compose UI's popup window pieces that app.pager.ComposeLambda kind 1 (the Popup's
// DisposableEffect) uses: h3.t_2 = PopupLayout (internal to ui and final, so not reachable): a
// compose view shown in a window of its own; J = its WindowManager, K = its window LayoutParams,
// k(onDismissRequest, properties, testTag, layoutDirection) = updateParameters, dismiss() takes it
// out of the window. h3.w_2 = the real PopupProperties.
@file:Suppress("ClassName")
package h3

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.LayoutDirection

typealias w_2 = androidx.compose.ui.window.PopupProperties

class t_2(context: Context) : AbstractComposeView(context) {
    @JvmField val J: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    @JvmField val K: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        gravity = Gravity.START or Gravity.TOP
        type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    }
    @JvmField var onDismissRequest: (() -> Unit)? = null
    @JvmField var properties: w_2 = w_2()
    @JvmField var testTag: String = ""
    private var popupContent: @Composable () -> Unit by mutableStateOf({})

    fun setContent(content: @Composable () -> Unit) {
        popupContent = content
    }

    @Composable
    override fun Content() {
        popupContent()
    }

    /** updateParameters */
    fun k(onDismissRequest: () -> Unit, properties: w_2, testTag: String, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        K.flags = if (properties.focusable) K.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
            else K.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        super.setLayoutDirection(if (layoutDirection == LayoutDirection.Rtl) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR)
        if (isAttachedToWindow) J.updateViewLayout(this, K)
    }

    fun dismiss() {
        J.removeViewImmediate(this)
    }
}
