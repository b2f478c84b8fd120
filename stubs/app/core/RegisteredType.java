// Stand-in for Firebase encoders' @Protobuf property type under the twin name app.core.RegisteredType
// (Firebase is not served): a plain minimal interface with its tag.
package app.core;

public interface RegisteredType {
    int tag();
}
