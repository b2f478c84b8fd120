// Stand-in for coil 2.7's DecodeResult (shrunk b9.g_2) as a typealias: the values are the real results.
@file:Suppress("ClassName")
package b9

typealias g_2 = coil.decode.DecodeResult
