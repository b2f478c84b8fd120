/*
 * Singleton encoder whose class initializer assembles a three-level FieldDescriptors chain; every
 * call to encode throws.
 */
package app.core;

public final class UserEncoder implements encoders.ObjectEncoder {
    public static final UserEncoder INSTANCE = new UserEncoder();
    static {
        // Runs after INSTANCE is created, in textual order. From the inside out, 1 goes to
        // FieldAnnotationImpl, then 2 and 3 go to the two tag calls.
        descriptors.FieldDescriptors.build(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class, new FieldAnnotationImpl(1)), 2)),
                3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always fails: null ends in a NullPointerException, anything else in a ClassCastException.
        if (obj == null) {
            // This cast comes before throw null, so a wrongly typed obj2 gives ClassCastException
            // when obj is null.
            encoders.EncoderContext context = (encoders.EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
