// Stand-in for coil 2.7's BitmapFactoryDecoder (shrunk b9.e_2; its fields are private in the
// library): holds the real ImageSource (a), Options (b) and ExifOrientationPolicy (d), under thin
// views with the shrunk member names.
@file:Suppress("ClassName")
package b9

import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.decode.ResourceMetadata
import coil.request.Options

class e_2(source: ImageSource, options: Options, @JvmField val d: ExifOrientationPolicy) {
    @JvmField val a = Source(source)
    @JvmField val b = Opts(options)

    /** e = source(), d = metadata (a ResourceMetadata seen as b9.o_2). */
    class Source(private val real: ImageSource) {
        fun e(): okio.BufferedSource = real.source()
        fun d(): Any? = real.metadata.let { if (it is ResourceMetadata) o_2(it.density) else it }
    }

    /** a context, b config, c colorSpace, d size, e scale, f allowInexactSize, g allowRgb565, h premultipliedAlpha. */
    class Opts(real: Options) {
        @JvmField val a = real.context
        @JvmField val b: android.graphics.Bitmap.Config? = real.config
        @JvmField val c: android.graphics.ColorSpace? = real.colorSpace
        @JvmField val d = real.size
        @JvmField val e = real.scale
        @JvmField val f = real.allowInexactSize
        @JvmField val g = real.allowRgb565
        @JvmField val h = real.premultipliedAlpha
    }
}
