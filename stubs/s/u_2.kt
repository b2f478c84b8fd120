// Stand-ins for the animation scopes content lambdas receive (Kotlin names them only): s.u_2 =
// androidx.compose.animation.AnimatedVisibilityScope, s.h_2 = AnimatedContentScope.
package s

@Suppress("ClassName")
typealias u_2 = androidx.compose.animation.AnimatedVisibilityScope

@Suppress("ClassName")
typealias h_2 = androidx.compose.animation.AnimatedContentScope
