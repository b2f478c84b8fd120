package com.daldelin.blurface

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Drives a started activity's Compose content through its semantics tree: texts, clicks, a PNG. */
class ScreenDriver(val activity: Activity) {
    fun settle(rounds: Int = 20) = repeat(rounds) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun find(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun flatten(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { flatten(it) }

    fun nodes(): List<SemanticsNode> =
        find(activity.window.decorView)?.let { flatten(it.semanticsOwner.rootSemanticsNode) } ?: emptyList()

    fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    fun allTexts(): List<String> = nodes().flatMap { texts(it) }

    /** Clicks the clickable node whose own or merged texts contain [text]. */
    fun click(text: String) {
        val node = nodes().firstOrNull { n ->
            n.config.contains(SemanticsActions.OnClick) &&
                (texts(n) + flatten(n).flatMap { texts(it) }).any { it == text }
        } ?: throw AssertionError("no clickable '$text' in ${allTexts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Accepts the consent form a first start shows and finishes onboarding, landing on home. */
    fun passConsentAndOnboarding() {
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(60)
        click("Get started")
    }

    fun screenshot(path: String = System.getProperty("shot.path", "target/shot.png")): File {
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val out = File(path)
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
