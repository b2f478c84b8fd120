// Stand-in for the scope a material3-internal content lambda receives (shrunk s0.l0_2; which scope
// is not known). Only handed on to the content lambda, so seen as Any.
package s0

typealias l0_2 = Any
