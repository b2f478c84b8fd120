// coil's ErrorResult (shrunk k9.e_2).
@file:Suppress("ClassName")
package k9

typealias e_2 = coil.request.ErrorResult
