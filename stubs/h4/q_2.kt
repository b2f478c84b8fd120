// Stand-in for androidx.palette.graphics.Palette.Builder (shrunk h4.q_2): a() = generate(), the
// palette as n7.e_2. Hands on to the real Palette.Builder (palette 1.0.0, served).
@file:Suppress("ClassName")
package h4

import android.graphics.Bitmap
import androidx.palette.graphics.Palette

class q_2(bitmap: Bitmap) {
    private val builder = Palette.Builder(bitmap)
    fun a(): n7.e_2 = n7.e_2(builder.generate())
}
