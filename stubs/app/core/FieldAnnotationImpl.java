// Stand-in for Firebase encoders' AtProtobuf-built @Protobuf value (Firebase is not served): a plain
// minimal FieldAnnotation holding its tag.
package app.core;

public final class FieldAnnotationImpl implements FieldAnnotation {
    private final int tag;

    public FieldAnnotationImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
