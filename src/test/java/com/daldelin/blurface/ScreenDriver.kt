package com.daldelin.blurface

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.platform.AndroidUiDispatcher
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
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Drives a started activity's Compose content through its semantics tree: texts, clicks, a PNG. */
class ScreenDriver(val activity: Activity) {
    init {
        // Compose's main dispatcher is one static object: a dispatch it posted in an earlier test
        // of this JVM was dropped with that test's looper, leaving it marked as scheduled, so it
        // would never post again. Mark it unscheduled and post once.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        main.dispatch(EmptyCoroutineContext, Runnable {})
    }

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

    /** The view model of type [T] held by the activity or by one of its navigation entries. */
    inline fun <reified T : ViewModel> viewModel(): T? {
        val stores = mutableListOf((activity as ViewModelStoreOwner).viewModelStore)
        val models = ArrayList<ViewModel>()
        while (stores.isNotEmpty()) {
            val store = stores.removeAt(0)
            for (key in store.keys()) {
                val vm = store[key] ?: continue
                models += vm
                if (vm.javaClass.name == "androidx.navigation.NavControllerViewModel") {
                    val field = vm.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }
                    @Suppress("UNCHECKED_CAST")
                    stores += (field.get(vm) as Map<String, ViewModelStore>).values
                }
            }
        }
        return models.filterIsInstance<T>().lastOrNull()
    }

    fun screenshot(path: String = System.getProperty("shot.path", "target/shot.png")): File {
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val out = File(path)
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    companion object {
        /** Test-only: marks the app's billing status as premium (the store here always answers unpaid). */
        fun setPremium(activity: Activity) {
            val billing = app.di.AppGraph.from(activity).billingRepository
            val field = billing.javaClass.getDeclaredField("premiumState").apply { isAccessible = true }
            (field.get(billing) as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = true
        }

        /**
         * A photo shared from another app: an implicit ACTION_SEND carrying [picture] as a PNG in the app's cache,
         * resolved by the package manager (to MainActivity, through its manifest's intent-filter).
         */
        fun sharedPhotoIntent(app: Context, picture: Bitmap = faceBitmap()): Intent {
            val file = File(app.cacheDir, "shared.png")
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
            val target = app.packageManager.queryIntentActivities(send, 0).single().activityInfo
            return send.setClassName(target.packageName, target.name)
        }

        /** A picture with two drawn frontal faces (hair, brows, eyes, nose, mouth) that face detection finds. */
        fun faceBitmap(): Bitmap {
            val bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp)
            canvas.drawColor(Color.rgb(90, 110, 140))
            drawFace(canvas, 60f, 60f, 120f)
            drawFace(canvas, 230f, 80f, 110f)
            return bmp
        }

        private fun drawFace(c: Canvas, x: Float, y: Float, s: Float) {
            val p = Paint(Paint.ANTI_ALIAS_FLAG)
            fun oval(color: Int, l: Float, t: Float, w: Float, h: Float) {
                p.color = color; c.drawOval(RectF(x + l * s, y + t * s, x + (l + w) * s, y + (t + h) * s), p)
            }
            fun rect(color: Int, l: Float, t: Float, w: Float, h: Float) {
                p.color = color; c.drawRect(x + l * s, y + t * s, x + (l + w) * s, y + (t + h) * s, p)
            }
            oval(Color.rgb(60, 40, 30), -0.1f, -0.125f, 1.2f, 0.6f)
            oval(Color.rgb(225, 185, 160), 0f, 0f, 1f, 1.25f)
            rect(Color.rgb(60, 40, 30), 0.18f, 0.33f, 0.24f, 0.05f)
            rect(Color.rgb(60, 40, 30), 0.58f, 0.33f, 0.24f, 0.05f)
            oval(Color.rgb(40, 30, 30), 0.22f, 0.42f, 0.18f, 0.09f)
            oval(Color.rgb(40, 30, 30), 0.60f, 0.42f, 0.18f, 0.09f)
            oval(Color.rgb(190, 140, 120), 0.44f, 0.55f, 0.12f, 0.20f)
            oval(Color.rgb(130, 50, 50), 0.32f, 0.85f, 0.36f, 0.09f)
        }
    }
}
