// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the readable name
// composable.ComposableLambda: the same class as e1.e_2.
package composable

typealias ComposableLambda = e1.e_2
