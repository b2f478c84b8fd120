// Stand-in for material3's TopAppBarColors (shrunk r0.q9_2; Java names it, so a class): holds the
// real colours, which app.components.IconRow hands to the real top app bar.
package r0

import androidx.compose.material3.TopAppBarColors

@Suppress("ClassName")
class q9_2(@JvmField val real: TopAppBarColors)
