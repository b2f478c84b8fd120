// Stand-in for Firebase encoders' AtProtobuf-built @Protobuf value under the twin name
// app.core.LevelMarker (Firebase is not served): a plain minimal RegisteredType holding its tag.
package app.core;

public final class LevelMarker implements RegisteredType {
    private final int tag;

    public LevelMarker(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
