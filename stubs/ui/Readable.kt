// Readable twins in package ui of the i1 stand-ins (Alignments, EmptyModifier, ModifierMaterializer),
// as some project files name them: the same objects.
package ui

typealias Alignments = i1.Alignments
typealias EmptyModifier = i1.EmptyModifier
typealias ModifierMaterializer = i1.ModifierMaterializer
