// Stand-in for okio.PeekSource (shrunk kk.y_2(upstream)): reads ahead of the buffered source
// without consuming it (the real BufferedSource.peek()).
@file:Suppress("ClassName")
package kk

import okio.BufferedSource
import okio.Source

class y_2(upstream: BufferedSource) : Source by upstream.peek()
