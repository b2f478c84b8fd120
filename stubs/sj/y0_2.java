// Stand-in for kotlinx.serialization.internal.PlatformKt (shrunk sj.y0_2): i = isInterface(kClass);
// merged: g = PluginGeneratedSerialDescriptorKt.hashCodeImpl.
package sj;

import kotlin.reflect.KClass;
import kotlinx.serialization.internal.PlatformKt;

public final class y0_2 {
    private y0_2() {}

    public static boolean i(KClass kClass) { return PlatformKt.isInterface(kClass); }

    /** g = a descriptor's hashCodeImpl(typeParameters) (a qj.h_2 stands for its real descriptor). */
    public static int g(Object descriptor, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        kotlinx.serialization.descriptors.SerialDescriptor real = descriptor instanceof qj.h_2 ? ((qj.h_2) descriptor).real : (kotlinx.serialization.descriptors.SerialDescriptor) descriptor;
        return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl(real, typeParameters);
    }
}
