// Video (J14) entry through MainActivity: home's video button opens the video screen.
package com.daldelin.blurface

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoEntryTest {
    @Test
    fun homeOpensVideo() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = ScreenDriver(controller.get())
        screen.passConsentAndOnboarding()
        screen.settle(40)
                screen.click("Video entry cta")
        screen.settle(40)
        println("video: ${screen.allTexts()}")
        val texts = screen.allTexts()
        assertTrue(texts.toString(), "Video selection card title" in texts && "Select image" !in texts)
        // a free user meets the rewarded/premium gate before picking a video
        assertTrue(texts.toString(), texts.any { it.startsWith("Video reward gate") })
        controller.pause().stop().destroy()
    }
}
