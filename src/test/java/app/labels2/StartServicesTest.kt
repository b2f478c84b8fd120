/*
 * Four Robolectric tests of the services the app starts with. A SettingsRepository over a
 * DataStore file is written and read back, and a read of a file that is not JSON fails. The
 * platform's consent information reports REQUIRED until an answer is recorded through the app's
 * consent components. A BillingRepository with no store to reach reports the user as not premium.
 * Each settings test builds its own repository over its own file in the application's files
 * directory, so the two share no stored data.
 */
package app.labels2

import android.app.Activity
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import app.billing.BillingRepository
import app.consent.ConsentComponents
import com.daldelin.storage.preferences.models.LabelPosition
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The start's services: settings on DataStore (JSON, defaults for unreadable data), consent, billing unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartServicesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each call makes a new DataStore over [file] with UserDataSerializer. Its scope runs on the
     * IO dispatcher under a SupervisorJob, so a failing child does not cancel the scope.
     */
    private fun repository(file: File) = SettingsRepository(
        DataStoreFactory.create(UserDataSerializer, scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file },
        Dispatchers.IO,
    )

    @Test
    fun settingsAreSavedAsJsonAndReadBack() = runBlocking {
        val file = File(context.filesDir, "settings-test.json")
        val repository = repository(file)
        repository.recordAppOpen()
        repository.setLabelStyle(0x11223344, LabelPosition.BOTTOM, 0.5f, 0.3f)
        // The test expects defaultBlurAmount to come back as 100 after this call with 250.
        repository.setSensitivity(250f)
        val saved = repository.getPreferencesFlow().first()
        assertEquals(1, saved.appOpenCount)
        assertEquals(LabelPosition.BOTTOM, saved.lastLabelPosition)
        assertEquals(100f, saved.defaultBlurAmount)
        // The file's raw text is checked as well as the flow, so the value must be written as the
        // quoted key with 1 directly after the colon, with no spaces.
        assertTrue(file.readText().contains("\"appOpenCount\":1"))
    }

    @Test
    fun unreadableSettingsFileIsReportedAsCorruption() = runBlocking {
        val file = File(context.filesDir, "settings-bad.json").apply { writeText("{not json") }
        // first() makes the flow read the file; runCatching turns the failure into a value instead
        // of failing the test.
        val failure = runCatching { repository(file).settingsFlow().first() }.exceptionOrNull()
        // The exception is matched by its class name, so only that exact class passes and a
        // subclass would not.
        assertEquals("androidx.datastore.core.CorruptionException", failure?.javaClass?.name)
    }

    @Test
    fun consentIsRequiredUntilAnswered() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val info = UserMessagingPlatform.getConsentInformation(activity)
        var updated = false
        info.requestConsentInfoUpdate(activity, app.common.RequestParameters(22), { updated = true }, { })
        // The update answers through the main looper. The loop polls at most 20 times, sleeping 20
        // ms and then running the looper's queued work, which gives it about 400 ms.
        repeat(20) { if (!updated) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(updated)
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, info.consentStatus)
        assertFalse(info.canRequestAds())
        (ConsentComponents.from(activity).consentInfoProvider as app.consent.ConsentProvider).get()
            .let { (it as app.consent.ConsentInfo).recordAnswer(true) }
        // The answer recorded through ConsentComponents changes what this same ConsentInformation
        // reports.
        assertTrue(info.canRequestAds())
    }

    @Test
    fun billingWithoutAStoreAnswersUnpaid() = runBlocking {
        val billing = BillingRepository(context, Dispatchers.IO)
        billing.refresh()
        // refresh() finishes without a store to answer it, and isPremium keeps the value false.
        assertFalse(billing.isPremium.value)
    }
}
