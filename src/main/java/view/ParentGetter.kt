package view

import android.view.ViewParent

class ParentGetter {
    companion object {
        // Steps one level up the view hierarchy.
        @JvmField
        val PARENT_GETTER: (ViewParent) -> ViewParent? = ViewParent::getParent
    }
}
