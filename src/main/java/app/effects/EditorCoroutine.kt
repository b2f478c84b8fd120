/*
 * Runs one editor background job, chosen by the branch number given at construction, as a suspend
 * function that takes a coroutine scope. Only branch 1 returns a value, a loaded bitmap, and every
 * other branch returns Unit. Branches 0, 2 and 3 suspend while they collect editor flows. They
 * keep the calling coroutine busy until those flows end or the coroutine is cancelled.
 */
package app.effects

import androidx.compose.ui.graphics.toArgb
import app.logging.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class EditorCoroutine(
    private val editor: EditorViewModel,
    private val branch: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        when (branch) {
            0 -> {
                editor.userDataRepository.observe().collect {}
            }
            1 -> {
                // Throws if imageUri is still null, so this branch must run only after an image is
                // set.
                return BitmapUtils.loadBitmap(editor.context, editor.imageUri!!, 100, true)
            }
            2 -> {
                editor.segmentationManager.state.collectLatest {}
            }
            3 -> {
                editor.adManager.loadState.collectLatest {}
            }
            4 -> {
                try {
                    editor.userDataRepository.setLabelLayout(
                        editor.labelStyle.color.toArgb(),
                        editor.labelStyle.position,
                        editor.labelStyle.widthFraction,
                        editor.labelStyle.fontScale,
                    )
                } catch (e: Exception) {
                    // A failure while saving the label layout is logged here and not passed on.
                    DebugLog.error(arrayOf<Any?>())
                }
            }
            5 -> {
                delay(100L)
                editor.brushStrokes.size
                editor.pixelateRegions.size
                DebugLog.debug(arrayOf<Any?>())
            }
            else -> {
                delay(100L)
                editor.brushStrokes.size
                editor.pixelateRegions.size
                DebugLog.debug(arrayOf<Any?>())
            }
        }
        return Unit
    }
}
