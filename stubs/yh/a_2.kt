// Stand-in for ktor-utils' TypeInfo (shrunk yh.a_2; ktor-utils 2.3.12 served): the real type.
@file:Suppress("ClassName")
package yh

typealias a_2 = io.ktor.util.reflect.TypeInfo
