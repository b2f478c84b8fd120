// Stand-in for androidx.compose.ui.graphics ColorKt.Color(argb: Int) under the invented name
// p1.ColorUtil (Java's SettingsCollector): fromArgb gives the packed colour (as p1.f0_2.c).
package p1

import androidx.compose.ui.graphics.Color

object ColorUtil {
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
