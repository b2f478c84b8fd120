// Compose's Modifier.Node under the name app.render's nodes extend.
package app.modifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
