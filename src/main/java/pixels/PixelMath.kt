package pixels

/** Pixel arithmetic of the frame redactor (RGBA bytes, four per pixel). */
object PixelMath {
    /** The byte index of pixel (x, y), the point clamped into the frame. */
    @JvmStatic
    fun byteOffset(width: Int, height: Int, x: Int, y: Int): Int =
        (y.coerceIn(0, height - 1) * width + x.coerceIn(0, width - 1)) * 4

    /** A colour channel moved halfway toward [target]. */
    @JvmStatic
    fun blendChannel(value: Int, target: Int): Int = (value + target) / 2
}
