// Readable twin of h0.e_2's CircleShape (Shapes.circle), as some project files name it.
package h0

object Shapes {
    @JvmField val circle = androidx.compose.foundation.shape.CircleShape
}
