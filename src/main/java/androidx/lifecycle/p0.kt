package androidx.lifecycle

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Two suspend lambda bodies merged into one class; [kind] selects the body.
 * - 0, MainActivity's start job: while the activity is at least STARTED, every value of the user
 *   data state flow is copied into the state the splash condition and the content read. Collection
 *   stops when the activity stops and starts again on the next start.
 * - 1, ChainedFlowCollector's per-value job (transformLatest): runs the transform block on the
 *   value; the collector cancels it when a newer value arrives.
 * - 4, BringIntoView's responder launch (library code; never run by the app).
 * - 21, the colour picker's start: the initial colour (if any) is selected, then every selection
 *   reaches onChanged as a packed Color.
 */
class p0 private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : suspend (Any?) -> Unit {

    constructor(owner: LifecycleOwner, flow: StateFlow<*>, completion: Any?, state: Any?) :
        this(0, owner, flow, state)

    constructor(block: (Any?, Any?) -> Any?, value: Any?, scope: CoroutineScope, completion: Any?) :
        this(1, block, value, scope)

    constructor(controller: r9.f_2, initialColor: Long?, onChanged: Any?, completion: Any?, kind: Int) :
        this(kind, controller, initialColor, onChanged)

    constructor(node: app.render.RelocationNode, coordinates: app.node.NodeCoordinates, bounds: app.ui.BoundsProvider, completion: Any?, kind: Int) :
        this(kind, node, coordinates, bounds)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val owner = first as LifecycleOwner
                val target = third as MutableState<Any?>
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    (second as StateFlow<Any?>).collect { target.value = it }
                }
            }
            21 -> {
                val controller = first as r9.f_2
                (second as Long?)?.let { controller.b(false, it) }
                controller.listener = { color, _, _ -> (third as (Any?) -> Any?).invoke(color.value.toLong()) }
            }
            // BringIntoView's responder step (BitmapEffectsSuspendLambda mode 0): a library internal the
            // app's own code never runs.
            4 -> throw UnsupportedOperationException("library internal (BringIntoView responder) not carried over")
            else -> (first as suspend (Any?) -> Any?).invoke(second)
        }
    }
}
