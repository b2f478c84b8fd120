// Stand-in for kotlinx.serialization's SerialDescriptorImpl (shrunk qj.h_2; library internal) over a
// real descriptor: f its element names, g its element descriptors, each as a DescriptorName (a() =
// serialName, real = the descriptor), k its type parameters' descriptors (as the maker gives them).
@file:Suppress("ClassName")
package qj

import kotlinx.serialization.descriptors.SerialDescriptor

class h_2(@JvmField val real: SerialDescriptor, @JvmField val k: Array<SerialDescriptor> = emptyArray()) {
    @JvmField val f: Array<String> = Array(real.elementsCount) { real.getElementName(it) }
    @JvmField val g: Array<DescriptorName> = Array(real.elementsCount) { DescriptorName(real.getElementDescriptor(it)) }
}

class DescriptorName(@JvmField val real: SerialDescriptor) {
    fun a(): String = real.serialName
}
