// Stand-in for kotlinx.serialization.descriptors.SerialKind (shrunk qj.i_2): b = CONTEXTUAL,
// c = ENUM, the real kind objects.
package qj;

import kotlinx.serialization.descriptors.SerialKind;

public final class i_2 {
    private i_2() {}

    public static final SerialKind b = SerialKind.CONTEXTUAL.INSTANCE;
    public static final SerialKind c = SerialKind.ENUM.INSTANCE;
}
