/*
 * Success variant of AsyncImagePainterState. Both painter and result are non-null, and equality
 * compares both.
 */
package app.async

import k9.p_2
import t1.b_2

class SuccessState(
    override val painter: b_2,
    val result: p_2,
) : AsyncImagePainterState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessState) return false
        return painter == other.painter && result == other.result
    }

    override fun hashCode(): Int {
        // The painter cannot be null here, so there is no fallback to 0, unlike ErrorState.
        var hashCode = painter.hashCode()
        hashCode = 31 * hashCode + result.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "Success(painter=$painter, result=$result)"
    }
}
