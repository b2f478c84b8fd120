// Stand-in for coil 2.7's ResourceMetadata as the decoder reads it (shrunk b9.o_2): a = density.
@file:Suppress("ClassName")
package b9

class o_2(@JvmField val a: Int)
