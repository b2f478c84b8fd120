// Stand-in for okio.Okio (shrunk kk.b_2): c = buffer(source), a BufferedSource over the source.
@file:Suppress("ClassName")
package kk

import okio.BufferedSource
import okio.Source
import okio.buffer

object b_2 {
    @JvmStatic fun c(source: Source): BufferedSource = source.buffer()
}
