// Stand-in for TopAppBarDefaults.topAppBarColors(containerColor) (shrunk r0.r9_2.c(containerColor,
// composer)). Hands on to the REAL topAppBarColors-zjMxDiM with the other colours defaulted.
package r0

import androidx.compose.material3.TopAppBarDefaults

@Suppress("ClassName")
object r9_2 {
    @JvmStatic fun c(containerColor: Long, composer: Any?): Any? =
        RealCall.callOn(TopAppBarDefaults, "topAppBarColors-zjMxDiM", containerColor, 0L, 0L, 0L, 0L, RealCall.c(composer), 0, 30)
}
