/*
 * Searches a layout node's modifier node chain for g2.t1_2 nodes that carry bit 8, descending into
 * the delegates of g2.n_2 nodes along the way. NodeCoordinator takes the first such node and
 * builds an o2.n_2 from its w_3 value, the merging flag, the layout node and its configuration.
 * findFirstActiveNode also requires x0() to be true and returns null when nothing matches. Both
 * walks follow B links from layoutNode.b0.B and stop at the first node whose z_3 bits lack 8, so
 * nodes after that point are never visited.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui.batch

import g2.B
import g2.L
import g2.b0
import g2.x
import g2.x0
import i1.B
import i1.w_3
import i1.y
import i1.z_3
import y0.c

public fun NodeCoordinator(
    layoutNode: g2.g0_2,
    mergingEnabled: Boolean
): o2.n_2 {
    // The head's z_3 is tested before the loop, so a head without bit 8 skips the walk entirely
    // and leaves found null.
    val head = layoutNode.b0.B as i1.q_2
    var node: i1.q_2? = head
    var found: i1.q_2? = null
    // Walks the node chain, including delegates, for the first node of kind 8 that is a g2.t1_2.
    if ((head.z_3 and 8) != 0) {
        outer@ while (node != null) {
            if ((node.y and 8) != 0) {
                var current: i1.q_2? = node
                var stack: y0.e_2? = null
                // current is the node being examined. When it yields no single delegate to follow,
                // it is replaced by g2.f_2.f(stack), and the loop ends once that gives null.
                while (current != null) {
                    if (current is g2.t1_2) {
                        found = current
                        break@outer
                    }
                    if ((current.y and 8) != 0 && current is g2.n_2) {
                        var delegate: i1.q_2? = current.L
                        // With exactly one delegate carrying bit 8, the walk moves straight to it
                        // without the stack. From the second match on, the pending current and
                        // each further match are pushed. For delegates A, B and C all with bit 8,
                        // current becomes A, then A and B are pushed and current cleared, then C
                        // is pushed.
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.y and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = y0.e_2(arrayOfNulls<i1.q_2>(16))
                                    }
                                    if (current != null) {
                                        stack.c(current)
                                        current = null
                                    }
                                    stack.c(delegate)
                                }
                            }
                            delegate = delegate.B
                        }
                        // continue examines the single delegate at once. With zero or several
                        // matches, the next node comes from the stack instead.
                        if (count == 1) {
                            continue
                        }
                    }
                    current = g2.f_2.f(stack)
                }
            }
            // The outer walk advances only while the node's z_3 still has bit 8.
            if ((node.z_3 and 8) == 0) {
                break
            }
            node = node.B
        }
    }
    // found!! throws NullPointerException when the walk found no match, so callers need a chain
    // that holds such a node.
    val semanticsModifier = found!! as g2.t1_2
    val modifierNode = (semanticsModifier as i1.q_2).w_3
    val config = layoutNode.x()
    // Falls back to an empty configuration when x() returns null.
    return o2.n_2(modifierNode, mergingEnabled, layoutNode, config ?: androidx.compose.ui.semantics.SemanticsConfiguration())
}

/** Returns the first g2.t1_2 of kind 8 in the node chain whose `x0()` is true, or null. */
public fun findFirstActiveNode(layoutNode: g2.g0_2): g2.t1_2? {
    val head = layoutNode.b0.B as i1.q_2
    var node: i1.q_2? = head
    var found: i1.q_2? = null
    if ((head.z_3 and 8) != 0) {
        outer@ while (node != null) {
            if ((node.y and 8) != 0) {
                var current: i1.q_2? = node
                var stack: y0.e_2? = null
                while (current != null) {
                    if (current is g2.t1_2) {
                        // Unlike NodeCoordinator, a g2.t1_2 whose x0() is false is passed over
                        // without searching its delegates, and the next node comes from the stack.
                        if (current.x0()) {
                            found = current
                            break@outer
                        }
                    } else if ((current.y and 8) != 0 && current is g2.n_2) {
                        var delegate: i1.q_2? = current.L
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.y and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = y0.e_2(arrayOfNulls<i1.q_2>(16))
                                    }
                                    if (current != null) {
                                        stack.c(current)
                                        current = null
                                    }
                                    stack.c(delegate)
                                }
                            }
                            delegate = delegate.B
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = g2.f_2.f(stack)
                }
            }
            if ((node.z_3 and 8) == 0) {
                break
            }
            node = node.B
        }
    }
    // found is only ever assigned g2.t1_2 nodes, so this cast holds. It stays null when no node
    // matched or the head lacks bit 8.
    return found as g2.t1_2?
}
