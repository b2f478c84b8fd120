// Stand-in for the boxed Compose Color under the twin name app.paint.Color2: the same class as
// app.graphics.Color2 (hands on to androidx.compose.ui.graphics.Color).
package app.paint

typealias Color2 = app.graphics.Color2
