// Stand-in for the scope a material3 content lambda receives in a Box (shrunk r0.s6_2; which scope
// is not known). Only handed on to the content lambda, so seen as Any.
package r0

typealias s6_2 = Any
