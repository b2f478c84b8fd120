package app.result

import kotlin.random.Random

internal object RequestCodeGenerator : () -> Int {
    /**
     * Results start at 65536, so they never fall inside the 16-bit range 0..65535.
     */
    private const val MAX_VALUE = 0x0000FFFF

    // Produces codes above the 16-bit range, up to Int.MAX_VALUE.
    override fun invoke() : Int = Random.nextInt(Int.MAX_VALUE - MAX_VALUE).let { (MAX_VALUE + 1) + it }
}
