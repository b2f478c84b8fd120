// Stand-in for androidx.navigation.serialization.RouteSerializerKt (shrunk m7.c_2): b =
// generateHashCode(serializer), the id a destination of a type-safe route gets.
package m7;

import androidx.navigation.serialization.RouteSerializerKt;
import kotlinx.serialization.KSerializer;

public final class c_2 {
    private c_2() {}

    public static int b(KSerializer serializer) { return RouteSerializerKt.generateHashCode(serializer); }
}
