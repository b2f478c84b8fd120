// Stand-in for kotlinx.serialization.internal.StringSerializer's descriptor (shrunk sj.m1_2.b):
// String.serializer().descriptor.
package sj;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class m1_2 {
    private m1_2() {}

    public static final SerialDescriptor b = StringSerializer.INSTANCE.getDescriptor();
}
