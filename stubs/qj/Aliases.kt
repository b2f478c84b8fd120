// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (shrunk qj.g_2) as a typealias.
@file:Suppress("ClassName")
package qj

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
