// Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListNode (shrunk ij.j; the real class is
// internal): a node of a circular doubly linked list whose links change by compare-and-set.
// w = the updater of its next link, y = of its cached removal marker; f() (correctPrev) links this
// node back to its first live predecessor once nodes before it were removed.
package ij;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class j {
    public volatile Object _next = this;
    public volatile Object _prev = this;
    public volatile Object _removedRef = null;

    public static final AtomicReferenceFieldUpdater<j, Object> w =
        AtomicReferenceFieldUpdater.newUpdater(j.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<j, Object> y =
        AtomicReferenceFieldUpdater.newUpdater(j.class, Object.class, "_removedRef");
    public static final AtomicReferenceFieldUpdater<j, Object> prev =
        AtomicReferenceFieldUpdater.newUpdater(j.class, Object.class, "_prev");

    /** Appends node after this one (this being the list head: at the end). */
    public final void addLast(j node) {
        j last = (j) _prev;
        node._prev = last;
        node._next = this;
        last._next = node;
        _prev = node;
    }

    /**
     * Finishes a removal ahead of this node: walks back past predecessors whose next link holds a
     * removal marker and links the live one found to this node.
     */
    public final void f() {
        j p = (j) _prev;
        while (p._next instanceof o_2) {
            p = (j) p._prev;
        }
        Object n = p._next;
        if (n != this) w.compareAndSet(p, n, this);
        _prev = p;
    }
}
