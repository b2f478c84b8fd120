// Stand-in for coil 2.7's ExifUtils (shrunk b9.l_2; internal in the library): a = the MIME types
// whose EXIF orientation RESPECT_PERFORMANCE reads.
@file:Suppress("ClassName")
package b9

object l_2 {
    @JvmField val a: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
