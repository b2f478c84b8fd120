// Stand-in for UMP's ConsentRequestParameters (not served).
package com.google.android.ump

/**
 * Holds only the under-age tag; unlike UMP's builder, this one offers no debug settings or app id.
 */
open class ConsentRequestParameters(val isTagForUnderAgeOfConsent: Boolean = false) {
    class Builder {
        private var underAge = false
        fun setTagForUnderAgeOfConsent(value: Boolean) = apply { underAge = value }
        fun build() = ConsentRequestParameters(underAge)
    }
}
