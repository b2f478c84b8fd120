// Stand-in for kotlinx.serialization.internal.NullableSerializer (shrunk sj.w0_2(serializer)): a
// KSerializer handing on to a real NullableSerializer (equal to it, as nullable() results compare).
package sj;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.NullableSerializer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class w0_2 implements KSerializer {
    public final KSerializer real;

    public w0_2(KSerializer serializer) { real = new NullableSerializer(serializer); }

    @Override public SerialDescriptor getDescriptor() { return real.getDescriptor(); }
    @Override public void serialize(Encoder encoder, Object value) { real.serialize(encoder, value); }
    @Override public Object deserialize(Decoder decoder) { return real.deserialize(decoder); }
    // Unwraps another w0_2 and compares the inner serializers, so this also equals a real
    // NullableSerializer, unlike the library class, which requires the same class.
    @Override public boolean equals(Object other) { return other == this || real.equals(other instanceof w0_2 ? ((w0_2) other).real : other); }
    @Override public int hashCode() { return real.hashCode(); }
}
