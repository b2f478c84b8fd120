// Stand-in for graphics-core's double buffered redraw strategy (shrunk c8.b_2(forceClear); not served).
@file:Suppress("ClassName")
package c8

class b_2(@JvmField val forceClear: Boolean) : o4.d_2
