// Stand-in for UndispatchedContextCollector's emitRef (shrunk hj.w_2(downstream, completion, 0)):
// the suspend (value) -> downstream.emit(value) that flowOn runs in the collector's context; kind 19
// (layer, spec) fades a ripple state layer's alpha to 0; kind 22 (elevation, interaction) moves a
// button's elevation.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package hj

import kotlinx.coroutines.flow.FlowCollector

class w_2(@JvmField val downstream: FlowCollector<*>?, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Unit {
    /**
     * Kind 3: o0's case 5 launches w_2(adapter, manager, null, 3), a library-internal coroutine that
     * can't be reached (the app's own code never runs that branch); it holds the two and does nothing.
     */
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(null, completion, kind) {
        this.first = first
        this.second = second
    }
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override suspend fun invoke(value: Any?) {
        if (kind == 3) return
        // Kind 19: material-ripple's StateLayer fades its alpha back to 0 with the spec given.
        if (kind == 19) {
            ((first as a2.x_2).c as androidx.compose.animation.core.Animatable<Float, *>)
                .animateTo(0f, second as androidx.compose.animation.core.AnimationSpec<Float>)
            return
        }
        // Kind 22 (elevation, interaction): a button's elevation follows its latest interaction.
        if (kind == 22) {
            (first as r0.t2_2).updateInteraction(second as androidx.compose.foundation.interaction.Interaction?)
            return
        }
        (downstream as FlowCollector<Any?>).emit(value)
    }
}
