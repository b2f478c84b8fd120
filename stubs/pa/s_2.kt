// Stand-in for the Mobile Ads client singleton (shrunk pa.s_2; the SDK is not served): e is the
// instance, a its flag registry, whose x() lists the experiment ids in force (none here).
@file:Suppress("ClassName")
package pa

class s_2 {
    @JvmField val a = Registry()

    class Registry { fun x(): ArrayList<Any?> = ArrayList() }

    companion object { @JvmField val e = s_2() }
}
