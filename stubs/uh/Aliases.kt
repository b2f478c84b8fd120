// Stand-ins for io.ktor.util names (shrunk uh.*, ktor-utils 2.3.12 on the class path) as
// typealiases: e_2 AttributeKey, f_2 Attributes.
@file:Suppress("ClassName")
package uh

typealias e_2 = io.ktor.util.AttributeKey<Any>
typealias f_2 = io.ktor.util.Attributes
