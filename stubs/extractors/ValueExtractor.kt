// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (not served) under the invented
// name extractors.ValueExtractor: reads a library's version from the app's Context.
package extractors

import android.content.Context

fun interface ValueExtractor {
    fun extract(context: Context): String
}
