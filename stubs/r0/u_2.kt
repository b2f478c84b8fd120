// Stand-in for androidx.compose.material3.BottomSheetDefaults (shrunk r0.u_2; u_2.a the instance):
// a.a(modifier, width, height, shape, color, composer, changed) is DragHandle. R8 dropped the $default
// mask: null/0 means default. Hands on to the REAL DragHandle-lgZ2HuY.
package r0

import androidx.compose.material3.BottomSheetDefaults

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Suppress("ClassName")
class u_2 private constructor() {
    fun a(modifier: Any?, width: Float, height: Float, shape: Any?, color: Long, composer: Any?, changed: Int) {
        var default = 0
        if (modifier == null) default = default or 1
        if (width == 0f) default = default or 2
        if (height == 0f) default = default or 4
        if (shape == null) default = default or 8
        if (color == 0L) default = default or 16
        RealCall.callOn(
            BottomSheetDefaults, "DragHandle-lgZ2HuY", RealCall.m(modifier), width, height, shape, color,
            RealCall.c(composer), changed, default,
        )
    }

    companion object {
        @JvmField val a = u_2()
    }
}
