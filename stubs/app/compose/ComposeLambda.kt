// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name
// app.compose.ComposeLambda: the same class as e1.e_2 (only Kotlin names it).
package app.compose

typealias ComposeLambda = e1.e_2
