/*
 * Singleton encoder whose class initializer assembles a twelve-level FieldDescriptors chain once.
 * encode cannot complete normally on either branch.
 */
package app.core;

public final class ClientInfoEncoder implements encoders.ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    static {
        // Runs after INSTANCE is created, since static initializers follow textual order. Read
        // from the inside out: the innermost FieldAnnotationImpl gets 1, then each tag call
        // outward gets the next number, 2 through 12. Every tag result is wrapped again by
        // with(FieldAnnotation.class, ...) before build. Adding a level takes one more with/tag
        // pair and its closing parentheses.
        descriptors.FieldDescriptors.build(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class, new FieldAnnotationImpl(1)), 2)),
                3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always fails: null ends in a NullPointerException, anything else in a ClassCastException.
        if (obj == null) {
            // The cast happens before throw null, so a null obj paired with an obj2 that is not an
            // EncoderContext throws ClassCastException first.
            encoders.EncoderContext context = (encoders.EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
