// androidx.core's ViewTree.getParentOrViewTreeDisjointParent under the name app.ui2's ViewTreeKt calls.
package app.ui2

import android.view.View
import android.view.ViewParent
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

internal fun getViewParent(view: View): ViewParent? = view.getParentOrViewTreeDisjointParent()
