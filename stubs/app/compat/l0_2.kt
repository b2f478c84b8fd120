// Stand-in for the two lambdas of androidx.activity.ViewTreeOnBackPressedDispatcherOwner.get
// (shrunk app.compat.l0_2): y = a view's parent view, z = the owner a view's tag holds. They hand
// on to the real View members and the activity library's tag id.
@file:Suppress("ClassName")
package app.compat

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner

object l0_2 {
    @JvmField val y: (Any?) -> Any? = { (it as View).parent as? View }
    @JvmField val z: (Any?) -> Any? = {
        (it as View).getTag(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
    }
}
