// Stand-in for a clock interface (shrunk ga.a_2; Google Play services internal, not served):
// b() reads the time, as app.collect.FlagProvider implements it.
@file:Suppress("ClassName")
package ga

interface a_2 { fun b(): Long }
