package ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.daldelin.storage.preferences.models.OutputFormat
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** A settings value that may still be loading ([data] null). */
class ComposeActionState<T>(@JvmField val data: T?)

/** The short settings list: dynamic colour, output format, metadata and blur strength (0..1). */
data class AppSettings(
    val useDynamicColor: Boolean,
    val outputFormat: OutputFormat,
    val keepMetadata: Boolean,
    val blurStrength: Float,
)

/** Shows the consent form again, so the user can change the ad privacy choice. */
class ConsentManager(private val context: Context) {
    fun showPrivacyOptions() {
        val activity = context.findActivity() ?: return
        val show = {
            UserMessagingPlatform.loadConsentForm(activity, { form -> form.show(activity) { } }, { })
        }
        UserMessagingPlatform.loadConsentForm(activity, { form -> form.show(activity) { } }, {
            // The form could not load; the consent info is refreshed and the form is asked for once more.
            UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(
                activity, ConsentRequestParameters.Builder().build(), { show() }, { })
        })
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

/** The consent manager of the screen's context. */
object LocalConsentManager {
    val current: ConsentManager
        @Composable get() = ConsentManager(LocalContext.current)
}
