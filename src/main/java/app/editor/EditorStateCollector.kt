/*
 * Combines nine observed editor values through StateSnapshotProvider into one stream and collects
 * it with BitmapEmitter. BitmapEmitter receives the context, effect shape, result callback, lock
 * and session state.
 */
package app.editor

import android.content.Context
import com.daldelin.storage.preferences.models.EffectShape

internal suspend fun EditorStateCollector(
    brushSize: w0.v0_2,
    opacity: w0.v0_2,
    blurStrength: w0.v0_2,
    pixelSize: w0.v0_2,
    eraserSize: w0.v0_2,
    zoom: w0.v0_2,
    rotation: w0.v0_2,
    offsetX: w0.v0_2,
    offsetY: w0.v0_2,
    appContext: Context,
    effectShape: EffectShape,
    onResult: (Any?) -> Unit,
    lock: mj.a_2,
    sessionState: w0.v0_2
) {
    val state = gj.w0_2.e(
        w0.b_2.A(
            StateSnapshotProvider(
                brushSize,
                opacity,
                blurStrength,
                pixelSize,
                eraserSize,
                zoom,
                rotation,
                offsetX,
                offsetY
            )
        ),
        -1
    )
    // The function suspends while this collection runs.
    state.collect(
        BitmapEmitter(
            appContext,
            effectShape,
            onResult,
            lock,
            sessionState
        )
    )
}
