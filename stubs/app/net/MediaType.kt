// okhttp's MediaType under app.net: okhttp's own parse patterns (private there) as TYPE_SUBTYPE and
// PARAMETER, and the parsed string; real() hands on to okhttp3.MediaType.
package app.net

import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaType

class MediaType(@JvmField val mediaType: String) {
    fun real(): okhttp3.MediaType = mediaType.toMediaType()

    override fun equals(other: Any?) = other is MediaType && other.mediaType == mediaType
    override fun hashCode() = mediaType.hashCode()
    override fun toString() = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""
        @JvmField val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")
        @JvmField val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
