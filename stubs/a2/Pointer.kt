// Stand-ins for shrunk Compose pointer-input names: a2.z_2 = PointerInputScope (Kotlin callers;
// Java names the real class), a2.p0 = SuspendingPointerInputModifierNodeImpl, whose field T (the
// pointer area's size, IntSize packed: width high, height low) is read here as p0.T(scope). Hand on
// to the real PointerInputScope.
@file:Suppress("ClassName")
package a2

import androidx.compose.ui.input.pointer.PointerInputScope

typealias z_2 = PointerInputScope

object p0 {
    /** the pointer area's size of [scope], IntSize packed */
    @JvmStatic fun T(scope: Any?): Long = (scope as PointerInputScope).size.packedValue
}
