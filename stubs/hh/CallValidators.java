// ktor-client's HttpCallValidator pieces that Kotlin cannot reach (ktor-client-core 2.3.12 served):
// a(config) = Config.responseValidators (internal), defaultValidator() = the validateResponse block
// of addDefaultResponseValidation (a package-private SuspendLambda, made by reflection), which
// hh.f_2 kind 2 hands on to.
package hh;

import io.ktor.client.plugins.HttpCallValidator;
import java.lang.reflect.Constructor;
import java.util.List;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallValidators {
    private CallValidators() {}

    public static List<Object> a(HttpCallValidator.Config config) {
        return (List) config.getResponseValidators$ktor_client_core();
    }

    public static Object defaultValidator() {
        try {
            Constructor<?> c = Class.forName(
                    "io.ktor.client.plugins.DefaultResponseValidationKt$addDefaultResponseValidation$1$1")
                    .getDeclaredConstructor(Continuation.class);
            c.setAccessible(true);
            return c.newInstance((Object) null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
