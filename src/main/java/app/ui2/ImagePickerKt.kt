/*
 * Lays out a tappable image-picker card and supplies two ByteBuffer copy helpers. ImagePicker
 * fills a bordered card with a vertical gradient and wires its click to onSelectImage. Inside it
 * nests an outer box, a row and a round icon box holding "+", with two localized text lines placed
 * in the row after the icon. Each b0 is matched by a later p(true) in reverse order, so the three
 * closing p(true) calls must stay paired with the three nodes. Both buffer helpers leave the
 * source buffer's own position and limit unchanged.
 */
package app.ui2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.font.FontWeight
import app.editor.ImagePickerRetry
import com.daldelin.blurface.R
import app.ui.batch.bd_2
import java.nio.ByteBuffer

fun ImagePicker(changed: Int, modifier: i1.r_2, onSelectImage: () -> Unit, composer: w0.l_2?) {
    val composer2 = composer as w0.o_2
    composer2.Z(-1880448015)
    // Both checks run regardless of changed, and their bits are ORed into it. With changed 0 and
    // both checks false, dirty is 2 or 16 = 18, which matches the skip test below.
    var dirty = (if (composer2.i(onSelectImage)) 4 else 2) or changed or (if (composer2.g(modifier)) 32 else 16)
    if ((dirty and 19) == 18 && composer2.B()) {
        composer2.R()
    } else {
        var sizedModifier = androidx.compose.foundation.layout.c_2.f(modifier.d(androidx.compose.foundation.layout.c_2.a), 220f, Float.NaN)
        var floatD = 16f
        var rowPadd = androidx.compose.foundation.layout.a_2.j(sizedModifier, floatD)
        var cloudFillColor = p1.p_2.b(0.1f, r0.r_2.s(composer2).a)
        var skyColor = p1.p_2.b(0.05f, r0.r_2.s(composer2).a)
        var gradientColors = listOf(p1.p_2(cloudFillColor), p1.p_2(skyColor))
        // Vertical gradient from offset (0, 0) to offset (0, infinity)
        var gradientBrush = p1.x_2(gradientColors, null, java.lang.Float.floatToRawIntBits(0f).toLong() and 4294967295L or (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32), java.lang.Float.floatToRawIntBits(0f).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong() and 4294967295L))
        var shapeBackgroundCreation = h0.e_2.a(floatD)
        var fillRect = androidx.compose.foundation.a_2.a(rowPadd, gradientBrush, shapeBackgroundCreation)
        var lStrokeColor = p1.p_2.b(0.5f, r0.r_2.s(composer2).a)
        var drawbordercards = h0.e_2.a(floatD)
        var modiffy = bd_2.a(fillRect, 2f, lStrokeColor, drawbordercards)
        composer2.X(-629222215)

        // The click lambda is rebuilt when the i check on onSelectImage set the 4 bit, or when the
        // value from L equals w0.k_2.a; otherwise the stored lambda is reused. For example, dirty
        // 4 or 16 = 20 gives 20 and 14 = 4.
        val selectChanged = ((dirty and 14) == 4)

        var remembered = composer2.L()
        var clickSlot = if (selectChanged || remembered == w0.k_2.a) {
            var clickAction = { onSelectImage() }
            composer2.i0(clickAction)
            clickAction
        } else {
            remembered
        }

        var binding = clickSlot as () -> Unit
        composer2.p(false)

        var newAlignment = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(7, modiffy, null, binding, false), 24f)
        var algInnerBox = i1.c_2.A
        var rememberBox = a0.r_2.d(algInnerBox, false)
        var boxKeyHash = composer2.P
        var viewSt = composer2.m()
        var finalStateViews = i1.a_2.c(newAlignment, composer2)

        var bBu = g2.j.b
        composer2.b0()

        if (composer2.O) composer2.l(bBu) else composer2.l0()

        var setPolicy = g2.j.f
        w0.b_2.z(rememberBox, setPolicy, composer2)

        var setLocalMap = g2.j.e
        w0.b_2.z(viewSt, setLocalMap, composer2)

        var setHash = g2.j.g
        // The hash step runs while O is set or when the value from L differs from boxKeyHash. The
        // row and icon nodes below repeat the same check with their own hashes.
        if (composer2.O || composer2.L() != boxKeyHash) {
            s.c_2.p(boxKeyHash, composer2, boxKeyHash, setHash)
        }
        var setModifier = g2.j.d
        w0.b_2.z(finalStateViews, setModifier, composer2)

        var centerAlignment = i1.c_2.J
        var boxRow = a0.v_2.a(a0.k_2.g(floatD), centerAlignment, composer2, 54)
        var rowKeyHash = composer2.P
        var viewSt2 = composer2.m()
        var modifierCompanion = i1.o_2.w
        var finalStateViews2 = i1.a_2.c(modifierCompanion, composer2)

        composer2.b0()
        if (composer2.O) composer2.l(bBu) else composer2.l0()

        w0.b_2.z(boxRow, setPolicy, composer2)

        w0.b_2.z(viewSt2, setLocalMap, composer2)

        if (composer2.O || composer2.L() != rowKeyHash) {
            s.c_2.p(rowKeyHash, composer2, rowKeyHash, setHash)
        }
        w0.b_2.z(finalStateViews2, setModifier, composer2)

        var sizeRow = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 48f)
        var colorBack = p1.p_2.b(0.2f, r0.r_2.s(composer2).a)
        var shapeBackground = CircleShape
        var iconModifier = androidx.compose.foundation.a_2.b(sizeRow, colorBack, shapeBackground)
        var iconMeasurePolicy = a0.r_2.d(algInnerBox, false)
        var iconKeyHash = composer2.P
        var viewSt3 = composer2.m()
        var finalStateViews3 = i1.a_2.c(iconModifier, composer2)
        composer2.b0()

        if (composer2.O) composer2.l(bBu) else composer2.l0()

        w0.b_2.z(iconMeasurePolicy, setPolicy, composer2)

        w0.b_2.z(viewSt3, setLocalMap, composer2)

        if (composer2.O || composer2.L() != iconKeyHash) {
            s.c_2.p(iconKeyHash, composer2, iconKeyHash, setHash)
        }

        w0.b_2.z(finalStateViews3, setModifier, composer2)
        var dimens = r0.r_2.v(composer2).e

        var text = "+"

        r0.l9_2.b(text, null, r0.r_2.s(composer2).a, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, dimens, composer2, 1572870, 0, 131002)

        composer2.p(true)
        var composableVal12 = cc.ea_2.b(composer2, R.string.image_picker_select_image_placeholder)
        var content = r0.r_2.v(composer2).h

        r0.l9_2.b(composableVal12, null, r0.r_2.s(composer2).q, 0L, null, FontWeight.Medium, 0L, c3.k_2(3), 0L, 0, false, 0, 0, content, composer2, 1572864, 0, 129978)


        var composableVal13 = cc.ea_2.b(composer2, R.string.image_picker_tap_to_choose_image)
        var cnt2 = r0.r_2.v(composer2).k

        var colorStateVal2 = p1.p_2.b(0.7f, r0.r_2.s(composer2).q)
        var fontFamilySt = c3.k_2(3)

        r0.l9_2.b(composableVal13, null, colorStateVal2, 0L, null, null, 0L, fontFamilySt, 0L, 0, false, 0, 0, cnt2, composer2, 0, 0, 130042)


        composer2.p(true)

        composer2.p(true)
    }

    var scopeUpdate = composer2.t()
    if (scopeUpdate != null) {
        scopeUpdate.d = ImagePickerRetry(onSelectImage, modifier, changed, 0)
    }
}

// Copies bytes of receiver starting at offset into buffer, as many as buffer has remaining
fun copyRemainingTo(receiver: ByteBuffer, buffer: ByteBuffer, offset: Int) {
    var remaining = buffer.remaining()

    // The array path needs both buffers to expose backing arrays. Indexes are shifted by each
    // arrayOffset so that buffer index 0 maps to the right array element, and only the
    // destination's position is advanced.
    if (receiver.hasArray() && !receiver.isReadOnly() && buffer.hasArray() && !buffer.isReadOnly()) {
        var position = buffer.position()

        System.arraycopy(
            receiver.array(),
            receiver.arrayOffset() + offset,
            buffer.array(),
            buffer.arrayOffset() + position,
            remaining
        )

        buffer.position(position + remaining)
        return
    }

    // A duplicate keeps receiver's position and limit as they were. The limit is set first so that
    // position(offset) never exceeds it. With offset 4 and remaining 10, the view spans indexes 4
    // to 13 and put copies those 10 bytes. If offset plus remaining passes receiver's capacity,
    // limit throws IllegalArgumentException.
    var buffer1 = receiver.duplicate()
    buffer1.limit(remaining + offset)
    buffer1.position(offset)

    buffer.put(buffer1)
}

// Returns a view of length bytes of buffer starting at start, leaving buffer's own position and limit untouched
fun sliceBuffer(start: Int, length: Int, buffer: ByteBuffer): ByteBuffer {
    val buffer1 = buffer.duplicate()
    // If start lies beyond the buffer's current limit, position throws before the limit is
    // widened. With start 8 and length 4, the slice covers indexes 8 to 11 and has position 0 and
    // limit 4.
    buffer1.position(start)
    buffer1.limit(start + length)
    val buffer4 = buffer1.slice()
    return buffer4
}
