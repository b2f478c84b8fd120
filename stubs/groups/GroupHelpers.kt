// Stand-in for an outlined composer sequence (groups.GroupHelpers): end the current group
// (end(isNode)), start a replace group with the key and read its remembered value; hands on to the
// real composer through w0.o_2.
package groups

object GroupHelpers {
    @JvmStatic fun nextRememberedValue(composer: Any?, isNode: Boolean, key: Int): Any? {
        val c = composer as w0.o_2
        c.p(isNode)
        c.X(key)
        return c.L()
    }
}
