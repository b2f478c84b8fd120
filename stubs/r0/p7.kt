// Stand-in for androidx.compose.material3.SheetState (shrunk r0.p7): a class (Java names it and
// constructs it) over the REAL SheetState, which r0.p4_2 (ModalBottomSheet) hands on to. The
// 4-argument constructor is the shrunk SheetState(positionalThreshold, velocityThreshold,
// initialValue, confirmValueChange) (the two booleans R8 folded away are false). d, e and b hold the
// show, hide and drag motion specs ModalBottomSheet hands the sheet; c is its anchoredDraggableState
// (g its current value, d() its anchors).
package r0

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Suppress("ClassName", "UNCHECKED_CAST")
class p7(@JvmField val real: SheetState) {
    private var confirm: ((Any?) -> Any?)? = null

    /** an animation spec the sheet's callers store and read back (shrunk b) */
    @JvmField var b: Any? = null

    /** the show and hide motion specs (shrunk d, e), stored and read back like b */
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null

    /** anchoredDraggableState (shrunk c): d(value) = confirmValueChange as the constructor was given it; j back to the sheet */
    @JvmField val c: Draggable = Draggable(this)

    class Draggable(private val sheet: p7) {
        fun d(value: q7_2): Boolean = sheet.confirm?.invoke(value) as Boolean? ?: true
        val j: p7 get() = sheet

        /** the current value as a state (shrunk g) */
        @JvmField val g: State<q7_2> = object : State<q7_2> {
            override val value: q7_2 get() = q7_2.of(sheet.real.currentValue)
        }

        /** the anchors (shrunk d()): a = each anchored value with its offset */
        fun d(): Anchors = Anchors(SheetAnchors.of(sheet.real))
    }

    class Anchors(@JvmField val a: Map<q7_2, Float>)

    constructor(positionalThreshold: Any?, velocityThreshold: Any?, initialValue: q7_2, confirmValueChange: Any?) : this(
        SheetState(
            false, positionalThreshold as () -> Float, velocityThreshold as () -> Float, initialValue.real,
            confirmValueChange?.let { f -> { v: SheetValue -> (f as (Any?) -> Any?).invoke(q7_2.of(v)) as Boolean } } ?: { true },
            false,
        )
    ) {
        confirm = confirmValueChange as ((Any?) -> Any?)?
    }

    val currentValue: q7_2 get() = q7_2.of(real.currentValue)
    val targetValue: q7_2 get() = q7_2.of(real.targetValue)
    val isVisible: Boolean get() = real.isVisible

    /** the sheet's drag state as the shrunk code reads it: c.j.i() = its offset (NaN before the first layout) */
    fun i(): Float = try { real.requireOffset() } catch (e: IllegalStateException) { Float.NaN }

    suspend fun show() = real.show()
    suspend fun hide() = real.hide()
    suspend fun expand() = real.expand()
    suspend fun partialExpand() = real.partialExpand()

    override fun equals(other: Any?) = other is p7 && other.real == real
    override fun hashCode() = real.hashCode()
}
