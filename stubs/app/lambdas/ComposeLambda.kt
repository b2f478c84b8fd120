// Stand-in for ComposableLambdaImpl(key, block, tracked) under the invented name
// app.lambdas.ComposeLambda: the same class as e1.e_2 (app.composition.ComposeLambda).
package app.lambdas

typealias ComposeLambda = e1.e_2
