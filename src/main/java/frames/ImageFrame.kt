package frames

import java.nio.ByteBuffer

/** A decoded video frame: RGBA bytes, four per pixel, row after row. */
class ImageFrame(val pixelBuffer: ByteBuffer, val width: Int, val height: Int)
