// Stand-in for ComposeUiNode.Companion under the readable twin name g2.UiNodeOps: the same real node
// factory and setters as g2.j, as static getters.
package g2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiNodeOps {
    private UiNodeOps() {}

    /** the same values as fields, which is how Kotlin callers read them */
    public static final Function0<?> nodeFactory = j.b;
    public static final Function2<?, ?, ?> setModifier = j.d;
    public static final Function2<?, ?, ?> setCompositionLocalMap = j.e;
    public static final Function2<?, ?, ?> setMeasurePolicy = j.f;
    public static final Function2<?, ?, ?> setCompositeKeyHash = j.g;

    public static Function0<?> getNodeFactory() { return j.b; }
    public static Function2<?, ?, ?> getSetModifier() { return j.d; }
    public static Function2<?, ?, ?> getSetCompositionLocalMap() { return j.e; }
    public static Function2<?, ?, ?> getSetMeasurePolicy() { return j.f; }
    public static Function2<?, ?, ?> getSetCompositeKeyHash() { return j.g; }
}
