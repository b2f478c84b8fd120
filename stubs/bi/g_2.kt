// Stand-in for ktor-io's InsufficientSpaceException (shrunk bi.g_2; ktor-io 2.3.12 served): the real class.
@file:Suppress("ClassName")
package bi

typealias g_2 = io.ktor.utils.io.core.InsufficientSpaceException
