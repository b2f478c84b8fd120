// Stand-in for ktor's HttpTimeout settings (shrunk hh.g0_2): b = connect timeout, c = socket timeout
// (ms; null = not set, Long.MAX_VALUE = none).
@file:Suppress("ClassName")
package hh

class g0_2(@JvmField val b: Long?, @JvmField val c: Long?)
