/*
 * Wraps a content function in a two-argument lambda whose behaviour is picked by slotKind. Kinds 0
 * and 1 call content with the composer directly. Kind 2 passes a nested ComposeSlotLambda of kind
 * 1, built through e1.k_2.d, into w0.b_2.a, so the same content later runs along the kind-1 path.
 * Kind 3 and every kind above 3 first emit a layout node and then run content inside it. Every
 * path returns fi.a0_2.a.
 */
package app.video

import r0.e9_2

/**
 * Kinds 0, 1 and the fallback call content with two arguments, but kind 3 calls it with three, so
 * the content object passed in has to accept both call shapes.
 */
class ComposeSlotLambda(
    val content: e1.e_2,
    val slotKind: Int,
) : si.e_2 {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (slotKind) {
            0, 1 -> {
                val composer = composerArg as w0.l_2
                // R() replaces the content call only when the low two bits of changedArg equal 2
                // and B() returns true. For example, 6 and 3 gives 2, so B() decides, while 5 and
                // 3 gives 1, so content runs.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    content.invoke(composer, 0)
                }
                return fi.a0_2.a
            }

            2 -> {
                val composer = composerArg as w0.l_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    // The kind-1 lambda handed to e1.k_2.d keeps the same content object, so
                    // content reaches w0.b_2.a one level deeper. The value 56 goes in as the flags
                    // argument.
                    w0.b_2.a(
                        e9_2.a.a(d3.f_2(0f)),
                        e1.k_2.d(1544894423, ComposeSlotLambda(content, 1), composer),
                        composer,
                        56,
                    )
                }
                return fi.a0_2.a
            }

            3 -> {
                val composer = composerArg as w0.l_2
                val changed = (changedArg as Number).toInt()
                // For changed 2, shouldRun is false and changedBit is 0; for changed 3, they are
                // true and 1. The result of O(changedBit, shouldRun) picks between emitting the
                // node and calling R().
                val shouldRun = (changed and 3) != 2
                val changedBit = changed and 1
                val columnComposer = composer as w0.o_2
                if (columnComposer.O(changedBit, shouldRun)) {
                    // The policy here comes from a0.v_2.a, and the modifier that gets materialized
                    // is the plain i1.o_2.w, not a weighted one.
                    val columnPolicy = a0.v_2.a(a0.k_2.c, i1.c_2.I, columnComposer, 0)
                    val keyHash = columnComposer.P
                    val localMap = columnComposer.m()
                    val materialized = i1.a_2.c(i1.o_2.w, columnComposer)
                    val nodeFactory = g2.j.b
                    // Emits the layout node that hosts the content
                    columnComposer.b0()
                    // The O property picks between l(nodeFactory) and l0(). Both branches are
                    // followed by the same property writes through w0.b_2.z.
                    if (columnComposer.O) {
                        columnComposer.l(nodeFactory)
                    } else {
                        columnComposer.l0()
                    }
                    w0.b_2.z(columnPolicy, g2.j.f, columnComposer)
                    w0.b_2.z(localMap, g2.j.e, columnComposer)
                    val setKeyHash = g2.j.g
                    // When O is false and L() still equals the keyHash read above, the s.c_2.p
                    // call is skipped.
                    if (columnComposer.O || columnComposer.L() != keyHash) {
                        s.c_2.p(keyHash, columnComposer, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, columnComposer)
                    // Unlike the other kinds, content gets a0.y_2.a as an extra leading argument
                    // and 6 as its flags value.
                    content.invoke(a0.y_2.a, columnComposer, 6)
                    // Each branch that calls b0() ends with p(true), and only after content has
                    // run.
                    columnComposer.p(true)
                } else {
                    columnComposer.R()
                }
                return fi.a0_2.a
            }

            else -> {
                val composer = composerArg as w0.l_2
                val changed = (changedArg as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val changedBit = changed and 1
                val boxComposer = composer as w0.o_2
                if (boxComposer.O(changedBit, shouldRun)) {
                    if (!(1.0f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The node's modifier starts from weight(1.0f, true) on i1.o_2.w. It is this
                    // weighted modifier, not the bare i1.o_2.w used by kind 3, that is
                    // materialized below.
                    val weightedModifier = androidx.compose.foundation.layout.a_2.m(
                        with(a0.w1_2.a) { i1.o_2.w.weight(1.0f, true) },
                        0f,
                        0.0f,
                        0f,
                        0.0f,
                        10,
                    )
                    // a0.r_2.d with i1.c_2.w and false supplies the policy written to g2.j.f, in
                    // place of kind 3's a0.v_2.a policy.
                    val boxPolicy = a0.r_2.d(i1.c_2.w, false)
                    val keyHash = boxComposer.P
                    val localMap = boxComposer.m()
                    val materialized = i1.a_2.c(weightedModifier, boxComposer)
                    val nodeFactory = g2.j.b
                    // Emits the weighted layout node that hosts the content
                    boxComposer.b0()
                    if (boxComposer.O) {
                        boxComposer.l(nodeFactory)
                    } else {
                        boxComposer.l0()
                    }
                    w0.b_2.z(boxPolicy, g2.j.f, boxComposer)
                    w0.b_2.z(localMap, g2.j.e, boxComposer)
                    val setKeyHash = g2.j.g
                    if (boxComposer.O || boxComposer.L() != keyHash) {
                        s.c_2.p(keyHash, boxComposer, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, boxComposer)
                    // Here content is called with two arguments, the composer and 0, as in kinds 0
                    // and 1.
                    content.invoke(boxComposer, 0)
                    boxComposer.p(true)
                } else {
                    boxComposer.R()
                }
                return fi.a0_2.a
            }
        }
    }
}
