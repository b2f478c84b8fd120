// Stand-in for ML Kit's InputImage (ML Kit is not served): a bitmap (format -1) or an NV21 / YV12 /
// YUV_420_888 byte buffer with its size and rotation. Shrunk code reads it as xe.a_2 (a = bitmap,
// b = buffer, e = format), so every instance is an xe.a_2.
package com.google.mlkit.vision.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException
import java.nio.ByteBuffer

open class InputImage protected constructor(
    @JvmField val a: Bitmap?,
    @JvmField val b: ByteBuffer?,
    @JvmField val e: Int,
    val width: Int,
    val height: Int,
    val rotationDegrees: Int,
) {
    val bitmapInternal: Bitmap? get() = a
    val format: Int get() = e

    companion object {
        const val IMAGE_FORMAT_BITMAP = -1
        const val IMAGE_FORMAT_NV21 = 17
        const val IMAGE_FORMAT_YV12 = 842094169
        const val IMAGE_FORMAT_YUV_420_888 = 35

        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage =
            xe.a_2(bitmap, null, IMAGE_FORMAT_BITMAP, bitmap.width, bitmap.height, rotationDegrees)

        @JvmStatic
        fun fromByteBuffer(buffer: ByteBuffer, width: Int, height: Int, rotationDegrees: Int, format: Int): InputImage =
            xe.a_2(null, buffer, format, width, height, rotationDegrees)

        /** Decodes the image at [uri] (content or file) as the real fromFilePath does; unreadable data throws IOException. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Could not decode the image at $uri")
            return fromBitmap(bitmap, 0)
        }
    }
}
