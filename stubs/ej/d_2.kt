// Stand-in for kotlinx.coroutines.android.HandlerContext (shrunk ej.d_2): y = the handler it posts
// to (the real class keeps it private).
@file:Suppress("ClassName")
package ej

import android.os.Handler

class d_2(@JvmField val y: Handler)
