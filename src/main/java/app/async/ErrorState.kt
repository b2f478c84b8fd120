/*
 * Error variant of AsyncImagePainterState with a nullable painter. Two instances are equal when
 * both painter and result are equal.
 */
package app.async

import k9.e_2
import t1.b_2

class ErrorState(
    override val painter: b_2?,
    val result: e_2,
) : AsyncImagePainterState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        return painter == other.painter && result == other.result
    }

    override fun hashCode(): Int {
        // A null painter hashes as 0, which stays consistent with equals.
        var hashCode = painter?.hashCode() ?: 0
        hashCode = 31 * hashCode + result.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "Error(painter=$painter, result=$result)"
    }
}
