// Stand-in for the outlined set-composite-key-hash helper under another name (nodes.NodeHelpers =
// s.c_2.p): hands on to the real composer's remembered value and apply.
package nodes

object NodeHelpers {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Any?, hash2: Int, block: Any) = s.c_2.p(hash, composer, hash2, block)
}
