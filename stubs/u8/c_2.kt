// Stand-in for a value type under a shrunk name (u8.c_2), named only as the type of d8.e_2's third
// value in app.collect.FlagProvider; no member of it is read there.
@file:Suppress("ClassName")
package u8

class c_2
