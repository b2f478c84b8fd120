// Readable twin in package shape of h0.Shapes (CircleShape), as some project files name it.
package shape

typealias Shapes = h0.Shapes
