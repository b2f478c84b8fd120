// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (shrunk sj.a1_2) over a real
// descriptor: e its element names, j(index) its element descriptor (a() = serialName).
@file:Suppress("ClassName")
package sj

import kotlinx.serialization.descriptors.SerialDescriptor

class a1_2(@JvmField val real: SerialDescriptor) {
    @JvmField val e: Array<String> = Array(real.elementsCount) { real.getElementName(it) }
    fun j(index: Int): qj.DescriptorName = qj.DescriptorName(real.getElementDescriptor(index))
}
