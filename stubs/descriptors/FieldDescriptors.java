// Stand-in for Firebase encoders' FieldDescriptor building (FieldDescriptor.builder().withProperty
// (Protobuf.class, AtProtobuf().tag(n)).build(); Firebase is not served): a plain minimal stand-in;
// each step gives a descriptor that holds the property type, its value and its tag.
package descriptors;

public final class FieldDescriptors {
    public final Class<?> type;
    public final Object value;
    public final int tag;

    private FieldDescriptors(Class<?> type, Object value, int tag) {
        this.type = type;
        this.value = value;
        this.tag = tag;
    }

    public static FieldDescriptors with(Class<?> type, Object value) {
        return new FieldDescriptors(type, value, 0);
    }

    public static FieldDescriptors tag(FieldDescriptors descriptor, int tag) {
        return new FieldDescriptors(descriptor.type, descriptor.value, tag);
    }

    public static FieldDescriptors build(FieldDescriptors descriptor) {
        return descriptor;
    }
}
