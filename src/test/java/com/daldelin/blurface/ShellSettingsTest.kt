// The app shell and settings through MainActivity: bottom bar to Settings, one setting saved, back Home.
package com.daldelin.blurface

import app.di.AppGraph
import androidx.compose.ui.semantics.SemanticsActions
import com.daldelin.storage.preferences.models.DarkThemeConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShellSettingsTest {
    /** The bottom bar is drawn last: click the last clickable node holding [text]. */
    private fun ScreenDriver.clickBottom(text: String) {
        // Matches the node's own texts and its direct children's texts only. ScreenDriver.click
        // searches all descendants instead.
        val node = nodes().last { it.config.contains(SemanticsActions.OnClick) && text in texts(it) + it.children.flatMap { c -> texts(c) } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // One default round of settling lets the chosen tab compose.
        settle()
    }

    @Test
    fun bottomBarOpensSettingsAndAChoiceIsSaved() {
        // A fresh start on empty data, so the consent form and onboarding come first.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val screen = ScreenDriver(activity)
        // Consent and onboarding must be passed before the bottom bar exists.
        screen.passConsentAndOnboarding()
        screen.settle(40)
        println("home: ${screen.allTexts()}")
        assertTrue("Home" in screen.allTexts() && "Settings" in screen.allTexts())
        screen.clickBottom("Settings")
        screen.settle(40)
        println("settings: ${screen.allTexts()}")
        // The current choice is shown by its enum name.
        assertTrue(screen.allTexts().toString(), "Dark mode" in screen.allTexts() && "FOLLOW_SYSTEM" in screen.allTexts())
        val repo = AppGraph.from(activity).settingsRepository
        // Checks the stored value matches what is shown, before anything is tapped.
        assertEquals(DarkThemeConfig.FOLLOW_SYSTEM, runBlocking { repo.settingsFlow().first().darkThemeConfig })
        // the dark mode choice cycles on tap: FOLLOW_SYSTEM -> LIGHT, saved and shown
        screen.click("Dark mode")
        screen.settle(20)
        println("after tap: ${screen.allTexts()}")
        assertEquals(DarkThemeConfig.LIGHT, runBlocking { repo.settingsFlow().first().darkThemeConfig })
        assertTrue(screen.allTexts().toString(), "LIGHT" in screen.allTexts())
        screen.clickBottom("Home")
        screen.settle(40)
        println("home again: ${screen.allTexts()}")
        // Home shows its own content, and the Settings rows are gone.
        assertTrue(screen.allTexts().toString(), "Select image" in screen.allTexts() && "Dark mode" !in screen.allTexts())
        controller.pause().stop().destroy()
    }
}
