// Stand-in for rememberComposableLambda under the twin name composable.ComposableLambdas: the same
// object as lambdas.ComposableLambdas (hands on to e1.k_2.d).
package composable

typealias ComposableLambdas = lambdas.ComposableLambdas
