// The start chain through MainActivity: injection, settings, consent, and the first screen.
package com.daldelin.blurface

import android.app.AlertDialog
import android.os.Looper
import app.analytics.UserDataViewModel
import app.di.AppGraph
import app.state.UiStateWrapper
import com.daldelin.storage.preferences.models.UserData
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartChainTest {
    /**
     * Unlike ScreenDriver.settle, idle() runs only tasks that are already due and does not advance
     * the clock. Delayed posts stay queued.
     */
    private fun settle(times: Int = 20) {
        repeat(times) {
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun startInjectsAsksForConsentAndShowsOnboarding() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        settle()
        // The activity has received its dependencies by the time setup() returns and the looper
        // has settled.
        assertTrue(activity.injected)
        val graph = AppGraph.from(activity)
        // The same instances as the graph's, checked by identity.
        assertTrue(activity.adManager === graph.get<app.ads.RewardedAdManager>())
        assertTrue(activity.settingsRepository === graph.settingsRepository)
        assertTrue(activity.initializedStateValue())
        // the splash theme gave way to the app theme
        val typed = android.util.TypedValue()
        assertTrue(activity.theme.resolveAttribute(android.R.attr.windowBackground, typed, true))
        val vm = activity.viewModelLazy.value as UserDataViewModel
        assertNotNull(vm)
        // Waits for the first state marked as loaded, so the check does not read an empty initial
        // state.
        val state = runBlocking { vm.userData.first { (it as UiStateWrapper).loaded } } as UiStateWrapper
        // Fresh data, so onboarding has not been completed.
        assertEquals(false, (state.data as UserData).boardingCompleted)
        settle()
        // One start counts as one app open.
        val opens = runBlocking { graph.settingsRepository.settingsFlow().first().appOpenCount }
        assertEquals(1, opens)
        // The names of analytics events logged during the start.
        val events = FirebaseAnalytics.getInstance(activity).events.map { it.name }
        assertTrue(events.toString(), "app_open" in events)
        val dialog = ShadowDialog.getLatestDialog()
        // On a first start the consent form is an AlertDialog that is showing.
        assertTrue("consent form shown", dialog is AlertDialog && dialog.isShowing)
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // Accepting consent lets ads be requested, and a rewarded ad is then reported ready.
        assertTrue(graph.get<app.ads.RewardedAdManager>().consentInformation!!.canRequestAds())
        assertTrue(graph.get<app.ads.RewardedAdManager>().isReady())
        // The README's start: the texts on screen and shot.png; a first start shows onboarding
        val screen = ScreenDriver(activity)
        // A longer settle so that the first screen after consent can compose.
        screen.settle(60)
        val texts = screen.allTexts()
        println("texts on screen: $texts")
        println("screenshot: ${screen.screenshot().absolutePath}")
        assertTrue(texts.toString(), "Get started" in texts)
        // Finishing onboarding lands on home and is remembered for the next start
        screen.click("Get started")
        screen.settle(40)
        // Finishing onboarding is stored, which is why the second start below skips it.
        assertTrue(runBlocking { graph.settingsRepository.settingsFlow().first().boardingCompleted })
        println("after onboarding: ${screen.allTexts()}")
        assertTrue(screen.allTexts().toString(), "Get started" !in screen.allTexts())
        controller.pause().stop().destroy()
        // a second start on the same data opens on home
        val again = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        again.settle(60)
        println("second start: ${again.allTexts()}")
        assertTrue(again.allTexts().toString(), "Select image" in again.allTexts() && "Get started" !in again.allTexts())
    }

    /**
     * The current value of the ad manager's initialized state, read without collecting the flow.
     */
    private fun MainActivity.initializedStateValue() = adManager.initializedState.value
}
