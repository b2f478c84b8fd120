// Stand-in for material3's soft-keyboard/layout listener of a view (shrunk r0.m2_2(view, callback)):
// registered on construction, the callback runs on every global layout while the view is attached;
// dispose() unregisters it.
@file:Suppress("ClassName")
package r0

import android.view.View
import android.view.ViewTreeObserver

class m2_2(@JvmField val view: View, @JvmField val callback: Function0<*>) :
    View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    private var registered = false

    init {
        view.addOnAttachStateChangeListener(this)
        if (view.isAttachedToWindow) register()
    }

    private fun register() {
        if (!registered) { view.viewTreeObserver.addOnGlobalLayoutListener(this); registered = true }
    }

    private fun unregister() {
        if (registered) { view.viewTreeObserver.removeOnGlobalLayoutListener(this); registered = false }
    }

    override fun onGlobalLayout() { callback.invoke() }
    override fun onViewAttachedToWindow(v: View) = register()
    override fun onViewDetachedFromWindow(v: View) = unregister()

    fun dispose() {
        unregister()
        view.removeOnAttachStateChangeListener(this)
    }
}
