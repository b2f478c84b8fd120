// Stand-in for coil's ImageRequest (shrunk k9.i_2) as a typealias: the values are the real requests.
@file:Suppress("ClassName")
package k9

typealias i_2 = coil.request.ImageRequest
