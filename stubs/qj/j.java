// Stand-in for kotlinx.serialization.descriptors.StructureKind (shrunk qj.j): e = OBJECT.
package qj;

import kotlinx.serialization.descriptors.StructureKind;

public final class j {
    private j() {}

    public static final StructureKind e = StructureKind.OBJECT.INSTANCE;
}
