package app.ui2

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import com.daldelin.blurface.R

/**
 * Stores [owner] as this view's on-back-pressed dispatcher owner tag.
 */
fun View.setBackPressedDispatcherOwner(owner: OnBackPressedDispatcherOwner) {
    // Lookups under this id on the view find the stored owner.
    setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
}
