// Stand-in for a merged library lambda (shrunk c9.a_2(kind, captured)): kind 9 = material3's
// FadeInFadeOut item predicate (an r0.n2_2 whose key a is the captured key), kind 11 = the builder
// of an object serializer's descriptor (its annotations, read from the real ObjectSerializer; the
// builder ignores the result).
@file:Suppress("ClassName")
package c9

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class a_2(val kind: Int, val captured: Any?) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = when (kind) {
        9 -> (value as r0.n2_2).a == captured
        else -> {
            (value as ClassSerialDescriptorBuilder).annotations = (captured as sj.y_2).real.descriptor.annotations
            true
        }
    }
}
