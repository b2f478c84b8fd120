// Stand-in for kotlinx.serialization.internal.EnumDescriptor (shrunk sj.x_2(serialName,
// elementsCount); l = addElement(name, optional)): holds the real descriptor.
package sj;

import kotlinx.serialization.internal.EnumDescriptor;

public final class x_2 {
    public final EnumDescriptor real;

    public x_2(String serialName, int elementsCount) {
        real = new EnumDescriptor(serialName, elementsCount);
    }

    public void l(String name, boolean isOptional) {
        real.addElement(name, isOptional);
    }
}
