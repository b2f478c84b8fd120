// Stand-in for zoomable's ZoomState (net.engawapg.lib.zoomable, served 1.6.1) under the name Java
// uses for it (wj.ViewTransform, ImageTapHandler): the pan offset and zoom scale of the image, read
// from the real ZoomState.
package wj

import net.engawapg.lib.zoomable.ZoomState

class ViewTransform(@JvmField val real: ZoomState) {
    val offsetX: Float get() = real.offsetX
    val offsetY: Float get() = real.offsetY
    val scale: Float get() = real.scale
}
