package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics events, handed to Firebase Analytics. Event names are at most 40
 * characters, as Firebase requires; longer names are cut.
 */
class AnalyticsManager(context: Context) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null) {
        firebaseAnalytics.logEvent(name.take(40), params)
    }

    /** A button press, logged as "button_click" with the button's name. */
    fun logButtonClick(buttonName: String) {
        logEvent("button_click", Bundle().apply { putString("button_name", buttonName) })
    }

    fun track(name: String) = logEvent(name)

    fun record(name: String) = logEvent(name)
}
