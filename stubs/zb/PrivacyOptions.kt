// Stand-ins for UMP internals of the privacy options flow (shrunk zb.*; UMP is not served, so plain
// minimal stand-ins over the app.consent ones): b_2 = the components of an app (l(context); D its
// consent information, B its privacy form manager, each behind a provider g0_2), l0_2 = a view of
// the app's ConsentInfo under the shrunk names, i_2 = the privacy form manager (d / c the loaded
// form, b the executor its reload runs on), h_2 = a loaded privacy form, t_2 = main thread helpers.
@file:Suppress("ClassName")
package zb

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import app.consent.ConsentComponents
import app.consent.ConsentInfo
import app.consent.ConsentProvider
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class b_2 private constructor(components: ConsentComponents) {
    @JvmField val D = g0_2 { l0_2.of((components.consentInfoProvider as ConsentProvider).get() as ConsentInfo) }
    @JvmField val B = g0_2 { i_2.of(components) }

    companion object {
        @JvmStatic fun l(context: Context): b_2 = b_2(ConsentComponents.from(context))
    }
}

fun interface g0_2 {
    fun a(): Any?
}

/** a.b = the consent preferences, b() = an update was requested, b = the loader, c = the form manager, e / g = lock and retry flag, h = the request parameters. */
class l0_2 private constructor(@JvmField val info: ConsentInfo) {
    @JvmField val a = Prefs(info.components.context.getSharedPreferences("ump", Context.MODE_PRIVATE))
    @JvmField val b = Loader(info.components)
    @JvmField val c = i_2.of(info.components)
    @JvmField val e: Any = Any()
    @JvmField var g = false
    val h: ConsentRequestParameters? get() = info.requestParameters

    fun b(): Boolean = synchronized(info.lock) { info.updateRequested }

    class Prefs(@JvmField val b: SharedPreferences)

    class Loader(@JvmField val components: ConsentComponents) {
        @JvmField val z: Any = components.backgroundExecutor
    }

    companion object {
        private val views = WeakHashMap<ConsentInfo, l0_2>()
        @JvmStatic fun of(info: ConsentInfo): l0_2 = synchronized(views) { views.getOrPut(info) { l0_2(info) } }
    }
}

class i_2 private constructor(components: ConsentComponents) {
    @JvmField val d = AtomicReference<Any?>()
    @JvmField val c = d
    @JvmField val b: Executor = Executor { task -> Handler(Looper.getMainLooper()).post(task) }

    /** Loads a privacy form (after an update, and again after one was shown). */
    fun load() = d.set(h_2())

    companion object {
        private val managers = WeakHashMap<ConsentComponents, i_2>()
        @JvmStatic fun of(components: ConsentComponents): i_2 = synchronized(managers) { managers.getOrPut(components) { i_2(components) } }
    }
}

class h_2 {
    fun a(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) = ConsentForm().show(activity, listener)
}

object t_2 {
    @JvmField val a = Handler(Looper.getMainLooper())

    @JvmStatic fun a() = check(Looper.myLooper() == Looper.getMainLooper()) { "Method must be called on the main thread." }
}
