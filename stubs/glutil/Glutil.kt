// Stand-in names for media3-common's GL helpers (served): GlSize = androidx.media3.common.util.Size,
// GlUtilException = GlUtil.GlException, Assertions = checkArgument (Assertions) / checkGlError (GlUtil).
package glutil

import androidx.media3.common.util.GlUtil

typealias GlSize = androidx.media3.common.util.Size
typealias GlUtilException = GlUtil.GlException

object Assertions {
    fun checkGlError() = GlUtil.checkGlError()
    fun checkArgument(message: String, expression: Boolean) = androidx.media3.common.util.Assertions.checkArgument(expression, message)
}
