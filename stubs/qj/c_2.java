// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind (shrunk qj.c_2): b = OPEN.
package qj;

import kotlinx.serialization.descriptors.PolymorphicKind;

public final class c_2 {
    private c_2() {}

    public static final PolymorphicKind b = PolymorphicKind.OPEN.INSTANCE;
}
