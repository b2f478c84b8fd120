/*
 * Singleton encoder whose class initializer builds a seven-level FieldDescriptors chain once.
 * encode throws on both of its branches.
 */
package app.core;

public final class SessionEncoder implements encoders.ObjectEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        // Executes after INSTANCE is assigned, since static initializers run in textual order.
        // From the inside out: FieldAnnotationImpl gets 1, then each tag call outward gets the
        // next number, 2 through 7. Every tag call is wrapped by with(FieldAnnotation.class, ...).
        // Adding a level needs one more with/tag pair and its closing parentheses.
        descriptors.FieldDescriptors.build(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class,
                descriptors.FieldDescriptors.tag(descriptors.FieldDescriptors.with(FieldAnnotation.class, new FieldAnnotationImpl(1)), 2)),
                3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object arg, Object arg1) {
        // Always fails: null ends in a NullPointerException, anything else in a ClassCastException.
        if (arg == null) {
            // The cast runs first, so when arg is null but arg1 is not an EncoderContext,
            // ClassCastException is thrown instead of reaching throw null.
            encoders.EncoderContext encoder = (encoders.EncoderContext) arg1;
            throw null;
        }
        throw new ClassCastException();
    }
}
