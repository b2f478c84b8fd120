// Stand-in for ktor-http's UrlDecodedParametersBuilder construction (shrunk oh.a_2(kind, encoded);
// ktor-http 2.3.12 served): Kotlin cannot call the internal constructor, Java can (public in bytecode).
package oh;

import io.ktor.http.ParametersBuilder;
import io.ktor.http.UrlDecodedParametersBuilder;

public final class DecodedParameters {
    private DecodedParameters() {}

    public static ParametersBuilder of(ParametersBuilder encoded) {
        return new UrlDecodedParametersBuilder(encoded);
    }
}
