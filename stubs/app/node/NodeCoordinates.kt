// Compose UI's LayoutCoordinates under the invented name app.node.NodeCoordinates.
package app.node

typealias NodeCoordinates = androidx.compose.ui.layout.LayoutCoordinates
