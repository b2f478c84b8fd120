// Stand-in for kotlinx.serialization's buildSerialDescriptor (shrunk dc.ob_2.b(serialName, kind,
// typeParameters, builder); c the same without a builder): hands on to the real function.
package dc;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ob_2 {
    private ob_2() {}

    public static SerialDescriptor b(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Object builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, (Function1) builder);
    }

    public static SerialDescriptor c(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return b(serialName, kind, typeParameters, (Function1<Object, kotlin.Unit>) ignored -> kotlin.Unit.INSTANCE);
    }
}
