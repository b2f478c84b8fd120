// Stand-ins for Firebase Sessions' remote settings (Firebase is not served; shrunk pe.*):
// pe.c_2 = RemoteSettings (e() = its settings cache), pe.d_2 = RemoteSettingsFetcher (a = its
// settings URL), pe.i_2 = the SessionConfigs keys. Plain: values are kept in memory. The app's own
// code never runs the branches that use them (SuspendTask cases 13 and 14).
@file:Suppress("ClassName")
package pe

import java.net.URL

class c_2 {
    private val cache = SettingsCache()
    fun e(): SettingsCache = cache

    class SettingsCache {
        private val values = HashMap<String, Any?>()
        /** updateConfigValue(key, value) */
        fun c(key: String, value: Any?) { values[key] = value }
    }
}

class d_2(@JvmField val url: URL) {
    companion object {
        @JvmStatic fun a(fetcher: d_2): URL = fetcher.url
    }
}

object i_2 {
    @JvmField val c = "firebase_sessions_enabled"
    @JvmField val d = "firebase_sessions_sampling_rate"
    @JvmField val e = "firebase_sessions_restart_timeout"
    @JvmField val f = "firebase_sessions_cache_duration"
    @JvmField val g = "firebase_sessions_cache_updated_time"
}
