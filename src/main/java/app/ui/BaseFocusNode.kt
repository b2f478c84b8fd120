package app.ui

import app.ui.a_2
import app.ui.m_2
import app.ui.n_2
import app.ui.r_2
import g2.r1_2
import g2.v1_2
import g2.x1_2
import kotlin.jvm.internal.Ref

/**
 * Pointer input node that, while a pointer accepted by [matchesKey] is pressed, passes a state
 * to [updateFocusState], and hands over to an ancestor's state (or none) once that ends.
 */
abstract class BaseFocusNode(
    var focusState: a_2,
    /**
     * Optional expansion of the node's bounds, converted to pixels in [j].
     */
    var bounds: g2.o_2?
) : i1.q_2(), x1_2, r1_2, g2.l_2 {

    /**
     * True while a matching pointer is pressed.
     */
    var focusRequested = false

    abstract fun matchesKey(key: Int): Boolean
    abstract fun updateFocusState(focusState: r_2?)

    /**
     * Both E and G0 end any active press, so no state is left behind after either call.
     */
    override fun E() {
        deactivateFocus()
    }

    override fun G0() {
        deactivateFocus()
    }

    /**
     * Passes an ancestor's [focusState], or this node's own, to [updateFocusState].
     */
    fun refreshFocusState() {
        val ancestor = Ref.ObjectRef<BaseFocusNode?>()
        g2.f_2.B(this, HttpResponseValidatorConfig(0, ancestor))
        // If the visit finds no ancestor, the node falls back to its own state.
        val parentFocusState = ancestor.element?.focusState ?: focusState
        updateFocusState(parentFocusState)
    }

    /**
     * Refreshes the state unless visiting the descendants clears the flag.
     */
    fun revalidateFocus() {
        val shouldRefresh = Ref.BooleanRef()
        // BooleanRef starts out false, so it must be set to true here. The descendant visit may
        // then clear it to suppress the refresh.
        shouldRefresh.element = true
        g2.f_2.C(this, a2.f_2(shouldRefresh, 0))
        if (shouldRefresh.element) {
            refreshFocusState()
        }
    }

    /**
     * Ends a press: while attached, an ancestor found by the visit refreshes its state,
     * otherwise [updateFocusState] is called with null.
     */
    fun deactivateFocus() {
        // After the first call this returns early, so a release followed by E or G0 updates the
        // state only once.
        if (!focusRequested) return
        focusRequested = false
        // When J is false, the flag is cleared but updateFocusState is not called.
        if (J) {
            val ancestor = Ref.ObjectRef<BaseFocusNode?>()
            g2.f_2.B(this, a0.m0_2(ancestor, 2))
            // Without such an ancestor no state is left
            ancestor.element?.refreshFocusState() ?: updateFocusState(null)
        }
    }

    override fun Z(pointerEvent: m_2, pass: n_2, bounds: Long) {
        // Events in any pass other than Main are ignored.
        if (pass != n_2.Main) return
        // Only react when one of the changes belongs to a matching pointer.
        if (pointerEvent.a.none { matchesKey(it.i) }) return
        // Type 4 sets the flag before revalidating. Type 5 ends the press. All other types leave
        // the state unchanged.
        when (pointerEvent.e) {
            4 -> {
                focusRequested = true
                revalidateFocus()
            }
            5 -> {
                deactivateFocus()
            }
            else -> {}
        }
    }

    override fun j(): Long {
        val expansion = bounds
        if (expansion != null) {
            val density = g2.f_2.x(this).U
            return g2.d_2.c(
                density.m0(expansion.a),
                density.m0(expansion.b),
                density.m0(expansion.c),
                density.m0(expansion.d)
            )
        }
        // Without an expansion, the node returns v1_2.a. Otherwise each side, a to d, is converted
        // with density.m0.
        return v1_2.a
    }
}
