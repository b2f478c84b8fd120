/*
 * Groups helpers that share no state: publishing a rendered MP4 to shared storage, starting two
 * controller observers, settling a scene transition, editing settings, drawing face highlights on
 * a bitmap, and pruning a map by key. saveToMediaStore is the step that video saving calls. It
 * inserts a pending entry, copies the file into it, and then clears the pending flag. Each of the
 * other helpers works only on its own arguments.
 */
package app.video

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.control.SharedController
import app.effects.BitmapEffects
import app.logging.DebugLog
import app.motion.SceneTransition
import app.observers.PrimaryObserver
import app.observers.observePrimary
import app.runtime.ReadableValue
import app.scenehost.SceneHostNavigator
import app.scenes.SceneEntry
import app.settings.MutableSettings
import app.settings.SettingKey
import app.state.SecondaryObserver
import app.store.SettingsWriter
import app.tasks.observeSecondary
import com.daldelin.storage.preferences.models.EffectShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream

object VideoTaskCoroutine {
    /**
     * Copies the rendered video at [tempFilePath] into a new pending MediaStore entry
     * and publishes it; any failure is returned as a failed result.
     */
    fun saveToMediaStore(context: Context, tempFilePath: String): Result<Uri> = runCatching {
        val resolver = context.contentResolver
        // Names the file after the current time in milliseconds, so separate saves get distinct
        // names.
        val filename = "BlurFace_${System.currentTimeMillis()}.mp4"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/BlurFace")
            // IS_PENDING 1 hides the entry from other apps until the copy finishes.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        // A null insert result becomes an exception, which runCatching turns into a failed Result.
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?: throw IllegalStateException("Unable to create MediaStore entry")
        try {
            // use closes the stream even when it is null or the copy throws.
            resolver.openOutputStream(uri).use { out ->
                if (out == null) {
                    throw IllegalStateException("Unable to open MediaStore output stream")
                }
                FileInputStream(File(tempFilePath)).use { input ->
                    input.copyTo(out)
                    out.flush()
                }
            }
        } catch (e: Exception) {
            // Deletes the half-written entry so no pending item is left behind, then rethrows so
            // the Result fails.
            resolver.delete(uri, null, null)
            throw e
        }

        // Reuses the ContentValues with only IS_PENDING set to 0. This publishes the finished file
        // without rewriting the name, type or path columns.
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, contentValues, null, null)
        uri
    }

    /** Starts both observers undispatched so they subscribe before the caller continues. */
    fun launchObservers(
        scope: CoroutineScope,
        controller: SharedController,
        primary: PrimaryObserver,
        secondary: SecondaryObserver
    ) {
        // The secondary observer starts only after the primary one reaches its first suspension
        // point.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { observePrimary(controller, primary) }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { observeSecondary(controller, secondary) }
    }

    /**
     * Once the transition has settled, marks every visible entry complete and keeps
     * only the order value of the target entry.
     */
    fun <K> settleTransition(
        transition: SceneTransition<SceneEntry>,
        visibleEntries: ReadableValue<List<SceneEntry>>,
        navigator: SceneHostNavigator,
        zOrder: MutableMap<K, *>
    ) {
        // While the transition is still between scenes, nothing is marked or pruned.
        if (transition.transitionState.currentState == transition.targetState) {
            for (entry in visibleEntries.value) {
                navigator.state.markComplete(entry)
            }
            // For example, with zOrder keys a, b and the target id, only the target id's entry
            // survives.
            pruneFrom(zOrder, transition.targetState.id)
        }
    }

    /** Stores [value] under [key], or removes the key when [value] is null. */
    fun writeSetting(
        settings: MutableSettings,
        key: SettingKey,
        value: Any?,
        writer: SettingsWriter
    ) {
        if (value != null) {
            settings.put(key, value)
        } else {
            // A null value is treated as removal, and checkMutable runs before backingMap is
            // changed directly.
            settings.checkMutable()
            settings.backingMap.remove(key)
        }
        // The writer is notified in both branches, even when removing a key that was never
        // present.
        SettingsWriter.onEdited(writer, settings)
    }

    fun highlight(
        bitmap: Bitmap,
        facesBounds: ArrayList<Rect>,
        colors: ArrayList<Int>,
        shape: EffectShape
    ): Bitmap {
        // Each early return hands back the original bitmap: no faces, an unusable bitmap, or a
        // copy that returned null.
        if (facesBounds.isEmpty()) return bitmap
        if (!BitmapEffects.isBitmapUsable(bitmap, "highlight")) return bitmap
        val mutable = BitmapEffects.copyBitmap(bitmap) ?: return bitmap
        val canvas = Canvas(mutable)
        facesBounds.forEachIndexed { index, rect ->
            val color = colors.getOrElse(index) { Color.YELLOW }
            val paint = Paint().apply {
                this.color = color
                style = Paint.Style.FILL
                alpha = Color.alpha(color)
                isAntiAlias = true
            }
            BitmapEffects.drawShape(canvas, rect, paint, shape)
        }
        DebugLog.debug()
        return mutable
    }

    /** Removes every entry of [map] whose key differs from [key]. */
    fun <K> pruneFrom(map: MutableMap<K, *>, key: Any?) {
        // Matching keys are first collected into a filtered copy, so removing them does not change
        // the map while it is being iterated.
        map.filterKeys { it != key }
            .keys
            .forEach { map.remove(it) }
    }
}
