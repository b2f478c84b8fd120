// J17, J18, J16 through MainActivity: a free user's editor shows the banner ads, the events the
// editor logs reach analytics, and premium (set by the test alone) hides the banners.
package com.daldelin.blurface

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.di.AppGraph
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdsAnalyticsTest {
    @Test
    fun freeUserSeesBannersAndPremiumHidesThem() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { AppGraph.from(app).settingsRepository.setBoardingCompleted(true) }
        val file = File(app.cacheDir, "shared.png")
        file.outputStream().use { ScreenDriver.faceBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val screen = ScreenDriver(controller.get())
        screen.settle(60)
        assertTrue("no banner shown", banners(controller.get().window.decorView) > 0)
        val events = FirebaseAnalytics.getInstance(app).events.map { it.name }
        println("events: $events")
        assertTrue(events.toString(), "image_opened" in events)

        ScreenDriver.setPremium(controller.get())
        screen.settle(40)
        assertEquals(0, banners(controller.get().window.decorView))
        controller.pause().stop().destroy()
    }

    private fun banners(v: View): Int = (if (v is AdView && v.isShown) 1 else 0) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { banners(g.getChildAt(it)) } } ?: 0)
}
