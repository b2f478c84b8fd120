// coil's SuccessResult (shrunk k9.p_2).
@file:Suppress("ClassName")
package k9

typealias p_2 = coil.request.SuccessResult
