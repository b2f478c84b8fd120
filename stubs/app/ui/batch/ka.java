// Stand-in for kotlinx.serialization.SerializersKt under a shrunk name in an app package
// (app.ui.batch.ka): b = serializer(KClass), d = serializerOrNull(KClass).
package app.ui.batch;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

public final class ka {
    private ka() {}

    public static KSerializer b(KClass kClass) { return SerializersKt.serializer(kClass); }

    public static KSerializer d(KClass kClass) { return SerializersKt.serializerOrNull(kClass); }
}
