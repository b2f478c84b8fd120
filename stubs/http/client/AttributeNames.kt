// Stand-in for the shrunk member names of ktor-utils' Attributes that the http.client classes call
// (ktor-utils 2.3.12 served): d = getOrNull, handing on to the real Attributes.
package http.client

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

fun <T : Any> Attributes.d(key: AttributeKey<T>): T? = getOrNull(key)

// e = put, b = get.
fun <T : Any> Attributes.e(key: AttributeKey<T>, value: T) = put(key, value)

fun <T : Any> Attributes.b(key: AttributeKey<T>): T = get(key)
