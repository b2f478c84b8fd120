// Stand-in for coil's Size (shrunk l9.g_2) as a typealias: the values are the real sizes.
@file:Suppress("ClassName")
package l9

typealias g_2 = coil.size.Size
