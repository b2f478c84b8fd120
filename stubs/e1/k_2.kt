// Stand-in for rememberComposableLambda (shrunk e1.k_2.d(key, block, composer)): the lambda is
// kept in the composer's slot table and updated with the new block on each recomposition.
package e1

@Suppress("ClassName")
object k_2 {
    @JvmStatic fun d(key: Int, block: Any, composer: w0.l_2): e_2 {
        val c = composer as w0.o_2
        val kept = c.L()
        if (kept is e_2) {
            kept.update(block)
            return kept
        }
        val made = e_2(key, block, true)
        c.i0(made)
        return made
    }
}
