// Video entry through MainActivity: home's video button opens the video screen; a free user
// unlocks picking by watching the rewarded ad.
package com.daldelin.blurface

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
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
        assertTrue(!pickEnabled(screen))
        // watching the rewarded ad (its placeholder closes itself after two seconds) unlocks picking
        screen.click("Video reward gate watch")
        screen.settle(40)
        val unlocked = screen.allTexts()
        assertTrue(unlocked.toString(), "Video selection placeholder" in unlocked && pickEnabled(screen))
        controller.pause().stop().destroy()
    }

    private fun pickEnabled(screen: ScreenDriver) = screen.nodes().any { n ->
        n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Disabled) &&
            (screen.texts(n) + n.children.flatMap { screen.texts(it) }).contains("Video selection button")
    }
}
