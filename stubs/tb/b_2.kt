// Stand-in for Play services' ObjectWrapper (shrunk tb.b_2; ML Kit is not served): wraps the image
// data (a bitmap or a byte buffer) handed across ML Kit's detector boundary.
@file:Suppress("ClassName")
package tb

class b_2(@JvmField val wrapped: Any?)
