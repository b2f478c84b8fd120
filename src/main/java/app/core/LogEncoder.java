/*
 * Singleton encoder whose class initializer builds a two-level FieldDescriptors chain. encode
 * cannot finish normally.
 */
package app.core;

public final class LogEncoder implements encoders.ObjectEncoder {
    public static final LogEncoder INSTANCE = new LogEncoder();
    static {
        // Runs after INSTANCE is set, in textual order. The innermost FieldAnnotationImpl gets 1
        // and the single tag call gets 2.
        descriptors.FieldDescriptors.build(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class, new FieldAnnotationImpl(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always fails: null ends in a NullPointerException, anything else in a ClassCastException.
        if (obj == null) {
            // The cast runs before throw null, so a wrongly typed obj2 gives ClassCastException
            // even when obj is null.
            encoders.EncoderContext context = (encoders.EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
