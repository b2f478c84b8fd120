// Stand-ins for two provider interfaces (shrunk i5.k0_2, i5.l0_2; Google Play services internals,
// not served): a() gives the value, as app.collect.FlagProvider implements them.
@file:Suppress("ClassName")
package i5

interface k0_2 { fun a(): Any? }

interface l0_2 { fun a(): Any? }
