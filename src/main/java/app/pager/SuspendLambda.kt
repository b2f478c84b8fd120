@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.pager

import kotlin.jvm.internal.Ref
import r0.k8_2

class SuspendLambda(
    val kind: Int,
    val target: Any?,
) : suspend (Any?, Any?) -> Unit {

    /**
     * Kind 0 only sets the flag; any other kind ends the slider change (onValueChangeFinished).
     */
    override suspend fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                (target as Ref.BooleanRef).element = true
            }
            else -> {
                (target as k8_2).onValueChangeFinished?.invoke()
            }
        }
    }
}
