// Stand-in for Compose's outlined precondition helper (shrunk b0.a_2, InlineClassHelper's
// throwIllegalArgumentException): a = throw IllegalArgumentException(message).
@file:Suppress("ClassName")
package b0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
