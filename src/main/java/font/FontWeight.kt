/*
 * Wraps a numeric font weight. The value is checked on construction to be within 1 to 1000, and
 * weights are ordered by that number. Named constants cover each hundred from 100 to 900.
 */
package font

import textutil.Preconditions

data class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        // The bounds are inclusive: 1 and 1000 pass, while 0 or 1001 go to the precondition helper
        // with the value in the message.
        if (weight !in 1..1000) {
            Preconditions.throwIllegalArgumentException("Font weight can be in range [1, 1000]. Current value: $weight")
        }
    }

    /**
     * Ordering uses only the number, which matches the data class equality on the same field.
     */
    override fun compareTo(other: FontWeight): Int {
        return weight.compareTo(other.weight)
    }

    companion object {
        val Thin: FontWeight = FontWeight(100)
        val ExtraLight: FontWeight = FontWeight(200)
        val Light: FontWeight = FontWeight(300)
        val Normal: FontWeight = FontWeight(400)
        val Medium: FontWeight = FontWeight(500)
        val SemiBold: FontWeight = FontWeight(600)
        val Bold: FontWeight = FontWeight(700)
        val ExtraBold: FontWeight = FontWeight(800)
        val Black: FontWeight = FontWeight(900)

        /**
         * The constants are listed in ascending order, lightest first.
         */
        val All: List<FontWeight> = listOf(Thin, ExtraLight, Light, Normal, Medium, SemiBold, Bold, ExtraBold, Black)
    }
}
