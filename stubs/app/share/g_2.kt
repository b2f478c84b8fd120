// Stand-in for ktor-http's Headers under the shrunk name app.share.g_2 (ktor-http 2.3.12 served): the real type.
@file:Suppress("ClassName")
package app.share

typealias g_2 = io.ktor.http.Headers
