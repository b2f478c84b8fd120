// Stand-in for Compose's TextFieldPreparedSelection (shrunk m0.e0_2): a key command's working copy
// of the field: f = the selection (packed TextRange), g = the text; layout and state are kept.
@file:Suppress("ClassName")
package m0

class e0_2(value: w2.u_2, @JvmField val offsetMapping: Any?, @JvmField val layout: Any?, @JvmField val state: Any?) {
    @JvmField var f: Long = value.b
    @JvmField var g: Any = value.a
}
