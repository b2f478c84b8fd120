// Through MainActivity: a free user's editor shows the banner ads, the events the
// editor logs reach analytics, premium (set by the test alone) hides the banners, and the second
// counted save shows an interstitial.
package com.daldelin.blurface

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdsAnalyticsTest {
    @Test
    fun freeUserSeesBannersAndPremiumHidesThem() {
        val (controller, screen) = openSharedPhoto()
        assertTrue("no banner shown", banners(controller.get().window.decorView) > 0)
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.map { it.name }
        println("events: $events")
        assertTrue(events.toString(), "image_opened" in events)

        ScreenDriver.setPremium(controller.get())
        screen.settle(40)
        assertEquals(0, banners(controller.get().window.decorView))
        controller.pause().stop().destroy()
    }

    private fun banners(v: View): Int = (if (v is AdView && v.isShown) 1 else 0) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { banners(g.getChildAt(it)) } } ?: 0)

    @Test
    fun interstitialShowsOnTheSecondCountedSave() {
        val (controller, screen) = openSharedPhoto()
        screen.click("Save")
        screen.click("Ok")
        assertEquals(0, interstitials())
        screen.click("Save")
        screen.settle(10)
        assertEquals(1, interstitials())
        controller.pause().stop().destroy()
    }

    /** Full-screen ad placeholders shown so far (a dialog whose text reads "Ad"; it closes itself). */
    private fun interstitials(): Int = ShadowDialog.getShownDialogs().count { d -> texts(d.window!!.decorView).contains("Ad") }

    private fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
