// Stand-in for ktor-http's OutgoingContent (shrunk qh.d_2; ktor-http 2.3.12 served): the real type.
@file:Suppress("ClassName")
package qh

typealias d_2 = io.ktor.http.content.OutgoingContent
