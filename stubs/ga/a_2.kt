// Stand-in for a clock interface under a shrunk name (ga.a_2), as app.collect.FlagProvider
// implements it: b() reads the time.
@file:Suppress("ClassName")
package ga

interface a_2 { fun b(): Long }
