// Stand-ins for two provider interfaces under shrunk names (i5.k0_2, i5.l0_2), as
// app.collect.FlagProvider implements them: a() gives the value.
@file:Suppress("ClassName")
package i5

interface k0_2 { fun a(): Any? }

interface l0_2 { fun a(): Any? }
