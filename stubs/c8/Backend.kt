// Stand-ins for a backend factory under shrunk names (c8.*), as app.collect.FlagProvider
// implements it: c_2.c(b_2) makes a d_2 backend from a creation context b_2 (b_2.kt) that holds a context
// (x), a name (y) and two more values (z, w) handed on to the backend. The served datatransport
// BackendFactory / CreationContext have other members (create, getApplicationContext ...) and
// three-value backends, so these plain holders do not hand on to them; nothing calls FlagProvider.
@file:Suppress("ClassName")
package c8

interface d_2

interface c_2 { fun c(config: b_2): d_2 }
