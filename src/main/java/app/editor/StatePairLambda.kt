package app.editor

/**
 * Lambdas over two states merged into one class; [kind] selects the body. Kind 2: the colour
 * wheel's geometry as the picker controller reads it, Pair(center, radius) from the two states.
 */
@Suppress("UNUSED_PARAMETER")
class StatePairLambda(@JvmField val first: w0.v0_2, @JvmField val second: w0.v0_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Pair(first.value, second.value)
}
