/*
 * Handles two editor actions, chosen by branch: sharing the image, or leaving the edit flow, which
 * may show an interstitial ad first. On the exit path, stepCount and strengthSteps are checked
 * before the editor state reloads on the main dispatcher.
 */
package app.effects

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExitLambda(
    private val editor: EditorViewModel,
    private val context: Context,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> editor.shareImage(context)
            else -> {
                val hasAnyEffects = editor.pixelateRegions.isNotEmpty() ||
                    editor.coverRegions.isNotEmpty() ||
                    editor.peopleEffect is PixelateFilter ||
                    editor.peopleEffect is BlurEffect2 ||
                    editor.backgroundEffect is CoverEffect ||
                    editor.backgroundEffect is RemoveEffect

                val shouldShowAd = hasAnyEffects && !editor.isEraserActive.value
                if (shouldShowAd) {
                    // If steps remain, strengthSteps becomes stepCount - 1 (2 gives 1) and the
                    // reload still runs. At zero the ad is shown and the reload is skipped.
                    if (editor.stepCount > 0) {
                        editor.strengthSteps.value = editor.stepCount - 1
                    } else {
                        // Here context must be an Activity, or the cast throws.
                        editor.showInterstitial(context as Activity)
                        return
                    }
                }

                editor.viewModelScope.launch(Dispatchers.Main) {
                    editor.loadEditorState()
                }
            }
        }
    }
}
