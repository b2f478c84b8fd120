// Stand-in for okhttp's closeQuietly under the invented name util.closeQuietly (okhttp 4.12 served):
// hands on to okhttp3.internal.closeQuietly.
@file:JvmName("CloseQuietly")
package util

import okhttp3.internal.closeQuietly as realCloseQuietly

fun closeQuietly(closeable: java.io.Closeable) = closeable.realCloseQuietly()
