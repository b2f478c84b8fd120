// Stand-in for kotlinx.serialization's ContextDescriptor (shrunk qj.b_2; internal in the library,
// so a plain minimal stand-in): the original descriptor with the context class in its name.
@file:Suppress("ClassName")
package qj

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

class b_2(private val original: SerialDescriptor, @JvmField val a: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${a.simpleName}>"
    override fun equals(other: Any?) = other is b_2 && other.original == original && other.a == a
    override fun hashCode() = a.hashCode() * 31 + serialName.hashCode()
}
