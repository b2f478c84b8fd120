// Stand-in for Firebase Analytics' FirebaseAnalytics (not served): logEvent keeps each event in
// memory (events, newest last) and writes it to logcat under the tag "FA"; nothing is sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor(private val app: Context) {
    class Event(val name: String, val params: Bundle?) {
        override fun toString(): String = "$name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}"
    }

    private val logged = mutableListOf<Event>()
    val events: List<Event> get() = synchronized(logged) { logged.toList() }
    var analyticsCollectionEnabled: Boolean = true
        private set

    fun logEvent(name: String, params: Bundle?) {
        if (!analyticsCollectionEnabled) return
        val event = Event(name, params?.let { Bundle(it) })
        synchronized(logged) { logged.add(event) }
        Log.i("FA", "Logging event: $event")
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        analyticsCollectionEnabled = enabled
    }

    companion object {
        @Volatile private var instance: FirebaseAnalytics? = null

        /** The instance of [context]'s application (a new application, as in each test, gets a new one). */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics {
            val app = context.applicationContext ?: context
            return instance?.takeIf { it.app === app } ?: synchronized(this) {
                instance?.takeIf { it.app === app } ?: FirebaseAnalytics(app).also { instance = it }
            }
        }
    }
}
