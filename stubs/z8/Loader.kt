// Stand-ins for coil names o0's case 13 (the image loader's interceptor run) uses: z8.c_2 =
// EventListener (a typealias, the real listener) and z8.f_2 = RealImageLoader, a library internal
// that can't be reached; the app's own code never runs that branch. z8.f_2 holds the loader's
// interceptors (g), the real coil Interceptors.
@file:Suppress("ClassName")
package z8

typealias c_2 = coil.EventListener

class f_2(@JvmField val g: List<coil.intercept.Interceptor>)
