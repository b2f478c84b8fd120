// Stand-in for a Google Play services value type (shrunk u8.c_2; not served), named only as the
// type of d8.e_2's third value in app.collect.FlagProvider; no member of it is read there.
@file:Suppress("ClassName")
package u8

class c_2
