// Stand-in for kotlinx.serialization.internal.PlatformKt (shrunk sj.y0_2): i = isInterface(kClass).
package sj;

import kotlin.reflect.KClass;
import kotlinx.serialization.internal.PlatformKt;

public final class y0_2 {
    private y0_2() {}

    public static boolean i(KClass kClass) { return PlatformKt.isInterface(kClass); }
}
