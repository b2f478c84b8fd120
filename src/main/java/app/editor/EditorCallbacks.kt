/*
 * Holds zero-argument callbacks for the editor and main screens, where kind picks the action and
 * first, second and third are cast to whatever that action needs. Kinds 0 and 5 start coroutines
 * in the EditorViewModel's scope, kind 3 launches on a given CoroutineScope, and the last branch
 * commits a drawn brush stroke. All arguments are typed Any?, so a mismatch for a kind only shows
 * up as a failed cast when invoke runs.
 */
package app.editor

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.effects.EditorViewModel
import app.effects.RewardCoroutine
import app.effects.setBooleanState
import app.labels.TextLabel
import model.PaywallState
import app.ui.home.EditorTask
import app.ui.home.MainViewModel
import com.daldelin.storage.preferences.models.OutputFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import r0.k4_2
import r0.p7
import r0.q7_2

public class EditorCallbacks(val kind: Int, val first: Any?, val second: Any?, val third: Any?, marker: Boolean) : () -> Any {

    /**
     * The secondary constructor takes second before first and always passes false for marker,
     * which the class does not store.
     */
    public constructor(second: Any?, first: Any?, third: Any?, kind: Int) : this(kind, first, second, third, false)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val action = second as () -> Any?
                val viewModel = first as EditorViewModel
                // title starts as third and is replaced only by non-blank text of the first text
                // label; for example, no labels or a first label of "  " leaves third in place.
                var title = third as String
                action.invoke()
                val textLabel = viewModel.textLabels.firstOrNull() as TextLabel?
                if (textLabel != null) {
                    var labelText: String? = textLabel.labelText
                    if (labelText != null) {
                        if (labelText.isBlank()) {
                            labelText = null
                        }
                        if (labelText != null) {
                            title = labelText
                        }
                    }
                }
                viewModel.viewModelScope.launch(block = EditorTask(viewModel, title, null, 12))
                return Unit
            }
            1 -> {
                val state = first as MainViewModel
                // The new_image event is logged before either action runs.
                val firstAction = second as () -> Any?
                val secondAction = third as () -> Any?
                state.analytics.logEvent("new_image")
                firstAction.invoke()
                secondAction.invoke()
                return Unit
            }
            2 -> {
                val activity = second as c.p_2?
                val onResult = first as (c.p_2, PaywallState?) -> Any?
                val paywallState = third as PaywallState?
                if (activity != null) {
                    onResult.invoke(activity, paywallState)
                }
                return Unit
            }
            3 -> {
                val sheetState = second as p7
                val coroutineScope = first as CoroutineScope
                val targetSheetState = third as p7
                // k4_2 is launched for targetSheetState only when sheetState.c.d reports
                // q7_2.Expanded; this branch returns true rather than Unit.
                if (sheetState.c.d(q7_2.Expanded)) {
                    coroutineScope.launch(block = k4_2(targetSheetState, null, 6))
                }
                return true
            }
            4 -> {
                val onFormatSelected = second as (OutputFormat) -> Any?
                val outputFormat = first as OutputFormat
                val visibleState = third as MutableState<Boolean>
                // The chosen format is reported before visibleState is set to false.
                onFormatSelected.invoke(outputFormat)
                visibleState.value = false
                return Unit
            }
            5 -> {
                val viewModel = first as EditorViewModel
                val context = second as Context
                val flagState = third as MutableState<Boolean>
                viewModel.isProcessing = false
                // The reward coroutine runs on Dispatchers.IO without being awaited, so flagState
                // becomes true right away, before the coroutine finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = RewardCoroutine(viewModel, null, 0) as suspend CoroutineScope.() -> Unit)
                flagState.value = true
                return Unit
            }
            else -> {
                val viewModel = first as EditorViewModel
                val timeState = second as MutableState<Long>
                val flagState = third as MutableState<Boolean>
                // The time and flag are set before the stroke is examined, so they change even
                // when no stroke is kept.
                timeState.value = System.currentTimeMillis()
                setBooleanState(flagState, true)
                val stroke = viewModel.buildBrushStroke()
                // Draft state is cleared whether or not a stroke was built.
                viewModel.points = null
                viewModel.draft = null
                viewModel.activePath.value = null
                if (stroke != null) {
                    val strokeWidth = stroke.width
                    val points = stroke.points
                    // Only strokes with at least two points and a visible width are kept.
                    if (points.size > 1 && strokeWidth > 0.0f) {
                        // Only kept strokes get here, so a one-point tap or a zero-width stroke
                        // adds no history entry and no tool_used_brush event; pushHistory runs
                        // before brushStrokes grows.
                        viewModel.pushHistory()
                        viewModel.brushStrokes = viewModel.brushStrokes + stroke
                        viewModel.trackEvent("tool_used_brush")
                        val brushType = stroke.brushType
                        points.size
                        brushType.toString()
                        ic.y_2.j(arrayOfNulls<Any>(0))
                        return Unit
                    }
                }
                ic.y_2.j(arrayOfNulls<Any>(0))
                return Unit
            }
        }
    }
}
