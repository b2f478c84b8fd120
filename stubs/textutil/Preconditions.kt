// Stand-in for Compose's InlineClassHelper throwIllegalArgumentException under the invented name
// textutil.Preconditions (font.FontWeight's range check): throws the real IllegalArgumentException.
package textutil

object Preconditions {
    @JvmStatic fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
