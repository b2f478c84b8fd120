/*
 * Image-loading helpers: bitmap config constants, an empty header set, an asset URI test, a close
 * that ignores checked failures, a MIME lookup from a URL's extension, and conversion of a Coil
 * Dimension and Scale into an int size.
 */
package app.media2

import aj.k_2
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import coil.size.Dimension
import com.google.android.gms.internal.ads.eb
import java.io.Closeable
import okhttp3.Headers

object ImageUtils {

  @JvmField
  val SUPPORTED_CONFIGS: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

  @JvmField
  val HARDWARE_CONFIG: Bitmap.Config = Bitmap.Config.HARDWARE

  /**
   * The list has capacity 20 but no elements, so the Headers object holds no headers.
   */
  @JvmField
  val EMPTY_STRINGS: Headers = Headers.headersOf(*ArrayList<String>(20).toTypedArray())

  fun isAssetUri(uri: Uri): Boolean {
    return uri.scheme == "file" &&
      uri.pathSegments.firstOrNull() == "android_asset"
  }

  fun closeQuietly(
    closeable: Closeable
  ) {
    // RuntimeExceptions from close are rethrown; any other exception is ignored.
    try {
      closeable.close()
    } catch (rethrown: RuntimeException) {
      throw rethrown
    } catch (ignored: Exception) {
      // No-op.
    }
  }

  fun getMimeType(
    map: MimeTypeMap,
    url: String?
  ): String? {
    // A null url, or one for which k_2.C is true, gives null; otherwise the '#' and '?' parts go
    // through k_2.Q, and the extension comes from k_2.O on '/' and then '.', with an empty
    // default.
    if (url == null || k_2.C(url)) {
      return null
    }
    val stripped = k_2.Q(k_2.Q(url, '#'), '?')
    val extension = k_2.O('.', k_2.O('/', stripped, stripped), "")
    return map.getMimeTypeFromExtension(extension)
  }

  fun resolveDimension(
    size: Dimension,
    dimension: coil.size.Scale
  ): Int {
    return when (size) {
      is Dimension.Pixels -> size.px
      else -> when (dimension.ordinal) {
        // For sizes other than Pixels only the dimension's ordinal matters; any ordinal above 1
        // throws.
        0 -> Int.MIN_VALUE
        1 -> Int.MAX_VALUE
        else -> throw eb(0, 0)
      }
    }
  }
}
