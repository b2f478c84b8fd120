// Stand-ins for two measurement internals under shrunk ic names (measurement is not served):
// b0_2 a provider interface (a() gives the value, as app.collect.FlagProvider implements it) and
// d0_2.a, a static read each flag lookup makes first: its single instance.
@file:Suppress("ClassName")
package ic

interface b0_2 { fun a(): Any? }

object d0_2 { @JvmField val a: d0_2 = this }
