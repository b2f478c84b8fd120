// Readable twins in package ui of the i1 stand-ins (Alignments, EmptyModifier, ModifierMaterializer),
// as some project files name them: the same objects; ui.Modifier is the real Modifier.
package ui

typealias Alignments = i1.Alignments
typealias EmptyModifier = i1.EmptyModifier
typealias ModifierMaterializer = i1.ModifierMaterializer

/** androidx.compose.ui.Modifier under the readable name ui.Modifier. */
typealias Modifier = androidx.compose.ui.Modifier
