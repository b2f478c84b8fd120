// Stand-ins for datatransport's TransportContext (shrunk x9.i_2: a backend name, b extras, c
// priority) and its Priority (not served).
@file:Suppress("ClassName")
package x9

class i_2(@JvmField val a: String, @JvmField val b: ByteArray?, @JvmField val c: Priority)

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
