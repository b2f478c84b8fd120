// Stand-in for Firebase encoders' @Protobuf property (Firebase is not served): a plain minimal
// interface with its tag.
package app.core;

public interface FieldAnnotation {
    int tag();
}
