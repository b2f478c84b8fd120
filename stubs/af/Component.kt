// Stand-ins for a Firebase component (Firebase is not served): af.d_2 is the registered component
// (a = its factory, b = its shared part), af.f_2 what the factory makes, af.a_2 the handler built
// from the made part, the shared part and the input.
@file:Suppress("ClassName")
package af

interface f_2

fun interface Factory {
    fun p(input: Any?): Any?
}

class d_2(@JvmField val a: Factory, @JvmField val b: Any?)

class a_2(@JvmField val delegate: f_2, @JvmField val shared: Any?, @JvmField val input: ze.d_2)
