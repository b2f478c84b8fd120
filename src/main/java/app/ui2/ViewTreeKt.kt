/*
 * Maps Java TLS protocol names to TlsVersion values. It also stores and looks up a saved state
 * registry owner in view tags; the lookup climbs the parent chain, so an owner set on an ancestor
 * covers its descendants.
 */
package app.ui2

import android.view.View
import android.view.ViewParent
import app.dispatch.SavedStateRegistryOwner
import app.net.TlsVersion
import com.daldelin.blurface.R

public fun tlsVersionForJavaName(javaName: String): TlsVersion {
    when (javaName) {
        "TLSv1.3" -> return TlsVersion.TLS_1_3
        "TLSv1.2" -> return TlsVersion.TLS_1_2
        "TLSv1.1" -> return TlsVersion.TLS_1_1
        "TLSv1" -> return TlsVersion.TLS_1_0
        "SSLv3" -> return TlsVersion.SSL_3_0
    }
    // Names outside the five listed throw, including differently cased ones, since the string
    // match is exact.
    throw IllegalArgumentException("Unexpected TLS version: $javaName")
}

/** Walks up from this view and returns the first saved state registry owner set on the tree. */
public fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    var view: View? = this
    while (view != null) {
        val owner = view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        // The nearest owner wins, so an owner set on a child shadows any set on its ancestors.
        if (owner != null) {
            return owner
        }
        val parent: ViewParent? = getViewParent(view)
        // The walk ends with null when the parent is null or is not a View.
        view = parent as? View
    }
    return null
}

public fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
    // Passing null clears this view's tag, so lookups starting here fall through to ancestors.
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
