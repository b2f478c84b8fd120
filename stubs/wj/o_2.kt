// Stand-in for zoomable's ZoomState (served 1.6.1) as its graphics-layer block reads it (shrunk
// wj.o_2): e() scale, c() offsetX, d() offsetY of the real ZoomState.
@file:Suppress("ClassName")
package wj

import net.engawapg.lib.zoomable.ZoomState

class o_2(@JvmField val real: ZoomState) {
    fun e(): Float = real.scale
    fun c(): Float = real.offsetX
    fun d(): Float = real.offsetY
}
