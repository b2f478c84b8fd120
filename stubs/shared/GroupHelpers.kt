// Stand-in for an R8-outlined composer step under the readable name shared.GroupHelpers:
// nextGroupValue(composer, isNode, key) ends the current group, starts the replace group key and
// returns its remembered value (handed on to the real composer).
package shared

object GroupHelpers {
    @JvmStatic fun nextGroupValue(composer: Any?, isNode: Boolean, key: Int): Any? {
        val c = composer as w0.l_2
        c.p(isNode)
        c.X(key)
        return c.L()
    }
}
