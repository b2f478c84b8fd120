/*
 * Checks parseHexColor and toHexString. The '#' is optional, six digits give an opaque colour,
 * eight digits start with alpha, and output is '#AARRGGBB'.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The colour picker's hex field: parse and format, six and eight digits, bad input. */
@RunWith(RobolectricTestRunner::class)
class HexColorTest {
    @Test
    fun parsesRgbAndArgbAndRoundTrips() {
        assertEquals(Color(1f, 128 / 255f, 0f), parseHexColor("#FF8000"))
        val translucent = parseHexColor("80FF8000")!!
        assertEquals(128 / 255f, translucent.alpha, 0.001f)
        assertEquals("#80FF8000", translucent.toHexString())
        // An opaque colour formats with alpha FF, even when it was parsed from six digits.
        assertEquals("#FFFF8000", parseHexColor(Color(1f, 128 / 255f, 0f).toHexString())!!.toHexString())
    }

    @Test
    fun rejectsWrongLengthAndNonHex() {
        // The three-digit short form is rejected with null, the same as non-hex digits.
        assertNull(parseHexColor("#FFF"))
        assertNull(parseHexColor("#GG8000"))
    }
}
