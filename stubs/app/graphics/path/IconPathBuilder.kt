// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the invented name
// app.graphics.path.IconPathBuilder: the same class as r5.d_2 (readable members moveTo … nodes).
package app.graphics.path

typealias IconPathBuilder = r5.d_2
