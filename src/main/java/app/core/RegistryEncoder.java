/*
 * Singleton encoder whose class initializer builds a four-level FieldDescriptors chain, while
 * encode throws for any argument.
 */
package app.core;

public final class RegistryEncoder implements encoders.ObjectEncoder {
    public static final RegistryEncoder INSTANCE = new RegistryEncoder();
    static {
        // Runs after INSTANCE is created, in textual order. From the inside out, the innermost
        // FieldAnnotationImpl gets 1 and the tag calls outward get 2, 3 and then 4.
        descriptors.FieldDescriptors.build(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class, new FieldAnnotationImpl(1)), 2)),
                3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always fails: null ends in a NullPointerException, anything else in a ClassCastException.
        if (obj == null) {
            // Because this cast precedes throw null, a null obj with an obj2 that is not an
            // EncoderContext fails with ClassCastException.
            encoders.EncoderContext context = (encoders.EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
