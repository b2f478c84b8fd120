// Batch entry through MainActivity: home's batch button opens batch setup, whose gate holds for a free user.
package com.daldelin.blurface

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatchVideoEntryTest {
    @Test
    fun homeOpensBatchAndItsGateShowsForAFreeUser() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = ScreenDriver(controller.get())
        screen.passConsentAndOnboarding()
        // Settling for 40 steps lets home's entry buttons appear before the texts are read.
        screen.settle(40)
        println("home: ${screen.allTexts()}")
        // Home must offer both the batch and the video entry before the click.
        assertTrue(screen.allTexts().toString(), "Batch edit cta" in screen.allTexts() && "Video entry cta" in screen.allTexts())
        screen.click("Batch edit cta")
        screen.settle(40)
        println("batch: ${screen.allTexts()}")
        val texts = screen.allTexts()
        // The batch setup title replaces home, and the "Select image" text is absent.
        assertTrue(texts.toString(), "Batch edit title" in texts && "Select image" !in texts)
        // Any text starting with the gate's prefix counts, so the gate is checked without naming
        // one exact string.
        assertTrue(texts.toString(), texts.any { it.startsWith("Batch reward gate") })
        controller.pause().stop().destroy()
    }
}
