// Stand-in for kotlinx.serialization's TripleSerializer (shrunk sj.n1_2(a, b, c)): the real
// TripleSerializer (builtins), with the three element serializers in a, b, c.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package sj

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer

class n1_2(
    @JvmField val a: KSerializer<Any?>,
    @JvmField val b: KSerializer<Any?>,
    @JvmField val c: KSerializer<Any?>,
) : KSerializer<Triple<Any?, Any?, Any?>> by TripleSerializer(a, b, c)
