// Stand-ins for kotlinx.serialization names (shrunk oj.*) as typealiases: b_2 KSerializer,
// e_2 PolymorphicSerializer, k_2 SerializationException.
@file:Suppress("ClassName")
package oj

typealias b_2 = kotlinx.serialization.KSerializer<*>
typealias e_2 = kotlinx.serialization.PolymorphicSerializer<Any>
typealias k_2 = kotlinx.serialization.SerializationException
