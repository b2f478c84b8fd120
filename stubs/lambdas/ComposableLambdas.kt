// Stand-in for rememberComposableLambda under the twin name lambdas.ComposableLambdas (rememberLambda,
// composableLambda) and composable.ComposableLambdas (remember): hands on to e1.k_2.d, i.e. a real
// ComposableLambda kept in the composer's slot table (e1.e_2).
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Any?): e1.e_2 =
        e1.k_2.d(key, block, composer as? w0.l_2 ?: w0.o_2.wrap(composer as Composer))
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Any?): e1.e_2 = rememberLambda(key, block, composer)
    @JvmStatic fun remember(key: Int, block: Any, composer: Any?): e1.e_2 = rememberLambda(key, block, composer)
}
