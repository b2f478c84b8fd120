// androidx.core's ViewTree.getParentOrViewTreeDisjointParent under the name app.ui2's ViewTreeKt calls.
package app.ui2

import android.view.View
import android.view.ViewParent

internal fun getViewParent(view: View): ViewParent? = androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view)
