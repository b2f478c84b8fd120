// Compose's ceilToInt helper (the shrunk code's floats.FloatRounding): kotlin.math.ceil, as an Int.
package floats

import kotlin.math.ceil

object FloatRounding {
    @JvmStatic fun ceilToInt(value: Float): Int = ceil(value).toInt()
}
