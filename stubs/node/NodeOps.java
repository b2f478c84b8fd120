// Stand-in for ComposeUiNode.Companion under the twin name node.NodeOps: the real node factory and
// setters (the same objects as g2.j), as static fields under both names the callers use.
package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeOps {
    private NodeOps() {}

    public static final Function0<?> CONSTRUCTOR = g2.j.b;
    public static final Function2<?, ?, ?> SET_MODIFIER = g2.j.d;
    public static final Function2<?, ?, ?> SET_LOCAL_MAP = g2.j.e;
    public static final Function2<?, ?, ?> SET_MEASURE_POLICY = g2.j.f;
    public static final Function2<?, ?, ?> SET_KEY_HASH = g2.j.g;
    public static final Function0<?> factory = g2.j.b;
    public static final Function2<?, ?, ?> setModifier = g2.j.d;
    public static final Function2<?, ?, ?> setLocals = g2.j.e;
    public static final Function2<?, ?, ?> setMeasurePolicy = g2.j.f;
    public static final Function2<?, ?, ?> setKeyHash = g2.j.g;
}
