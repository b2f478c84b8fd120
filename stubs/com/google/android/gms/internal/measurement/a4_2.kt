// Stand-in for a shrunk material-icons getter that R8 placed in this package (a4_2.a() =
// Icons.AutoMirrored.Filled.ArrowBack, the back button's icon). Hands on to the real icon.
@file:Suppress("ClassName")
package com.google.android.gms.internal.measurement

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object a4_2 {
    @JvmStatic fun a(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
