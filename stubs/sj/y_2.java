// Stand-in for kotlinx.serialization.internal.ObjectSerializer (shrunk sj.y_2(serialName, object,
// annotations)), the serializer the plugin gives a @Serializable object: a KSerializer handing on to
// a real ObjectSerializer.
package sj;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class y_2 implements KSerializer {
    public final KSerializer real;
    /** Where this name stands for EnumSerializer: its values (b) and overridden descriptor (c); null here. */
    public Object b;
    public Object c;

    public y_2(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        real = new ObjectSerializer(serialName, objectInstance, classAnnotations);
    }

    @Override public SerialDescriptor getDescriptor() { return real.getDescriptor(); }
    @Override public void serialize(Encoder encoder, Object value) { real.serialize(encoder, value); }
    @Override public Object deserialize(Decoder decoder) { return real.deserialize(decoder); }
}
