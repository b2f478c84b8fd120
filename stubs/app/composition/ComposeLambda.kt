// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name
// app.composition.ComposeLambda: the same class as e1.e_2 (only Kotlin names it).
package app.composition

typealias ComposeLambda = e1.e_2
