// Through MainActivity: the top bar's "Premium" opens the paywall; with no store, billing answers unpaid.
package com.daldelin.blurface

import app.billing.BillingRepository
import app.di.AppGraph
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode lets the screenshot whose path is printed below be drawn from real pixels
 * rather than left blank.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallTest {
    @Test
    fun premiumOpensPaywallAndPurchaseStaysUnpaid() {
        // Unlike the editor tests, boarding is not preset in the settings here, so consent and
        // onboarding are passed through the screen itself.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val screen = ScreenDriver(activity)
        screen.passConsentAndOnboarding()
        screen.settle(40)
        screen.click("Premium")
        screen.settle(40)
        val texts = screen.allTexts()
        // These prints only log what the screen shows for reading the test output; they assert
        // nothing.
        println("paywall: $texts")
        println("screenshot: ${screen.screenshot().absolutePath}")
        assertTrue(texts.toString(), "Upgrade to premium" in texts)
        assertTrue(texts.toString(), "Billing lifetime" in texts && "Billing continue" in texts && "Restore purchases" in texts)
        // Premium state is checked three times: before the purchase, after the failed purchase,
        // and after leaving the paywall.
        val billing = AppGraph.from(activity).get<BillingRepository>()
        assertFalse(billing.isPremium.value)
        // no store here: the purchase does not go through and premium stays off
        screen.click("Billing continue")
        screen.settle(40)
        println("after purchase: ${screen.allTexts()}")
        // Only the message's start is matched, so any detail after it may vary.
        assertTrue(screen.allTexts().toString(), screen.allTexts().any { it.startsWith("Cannot purchase") })
        assertFalse(billing.isPremium.value)
        activity.onBackPressedDispatcher.onBackPressed()
        screen.settle(40)
        println("after back: ${screen.allTexts()}")
        // Back closes the paywall, so its heading is gone.
        assertTrue(screen.allTexts().toString(), "Upgrade to premium" !in screen.allTexts())
        assertFalse(billing.isPremium.value)
        controller.pause().stop().destroy()
    }
}
