// Stand-in for coil 2.7's decoder paint holder (shrunk b9.k_2; private): a = a bitmap-filtering Paint.
@file:Suppress("ClassName")
package b9

import android.graphics.Paint

object k_2 { @JvmField val a = Paint(Paint.FILTER_BITMAP_FLAG) }
