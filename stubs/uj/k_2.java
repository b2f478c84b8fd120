// Stand-in for kotlinx.serialization.json's JsonNamesMap helpers (shrunk uj.k_2): m = the naming
// strategy of a descriptor under a Json configuration. Hands on to the real function.
package uj;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class k_2 {
    private k_2() {}

    public static JsonNamingStrategy m(SerialDescriptor descriptor, Json json) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
