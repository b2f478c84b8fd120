// Stand-in for a library internal (shrunk d4.f_2(kind, value)) that o0's case 1 adds to its list;
// the real class can't be reached and the app's own code never runs that branch. It holds the two values.
@file:Suppress("ClassName")
package d4

class f_2(@JvmField val kind: Int, @JvmField val value: Any?)
