// Stand-in for kotlin.jvm.internal.ArrayIteratorKt (shrunk kotlin.jvm.internal.k_2): i = iterator(array).
package kotlin.jvm.internal;

import java.util.Iterator;

public final class k_2 {
    private k_2() {}

    public static Iterator i(Object[] array) { return ArrayIteratorKt.iterator(array); }
}
