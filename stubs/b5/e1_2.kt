// Stand-in for media3's TrackGroup (shrunk b5.e1_2, a = length): a view of the real TrackGroup.
@file:Suppress("ClassName")
package b5

import androidx.media3.common.TrackGroup

class e1_2(@JvmField val real: TrackGroup) {
    @JvmField val a: Int = real.length
}
