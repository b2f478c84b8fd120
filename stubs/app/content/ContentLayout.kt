// Stand-in for activity-compose's DefaultActivityContentLayoutParams under the name
// app.content.ContentLayout: wrap-content layout params for the compose host.
package app.content

import android.view.ViewGroup

object ContentLayout {
    @JvmField
    val defaultLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
