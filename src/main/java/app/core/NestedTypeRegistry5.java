/*
 * Registers at class initialization a three-deep TypeNesting chain whose numbering is offset:
 * levels 5 and 4 around an innermost LevelMarker(3), unlike the other registries, which start at
 * marker 1.
 */
package app.core;

import binding.HandlerTarget;
import binding.ValueHandler;
import typing.TypeNesting;

public final class NestedTypeRegistry5 implements ValueHandler {
    public static final NestedTypeRegistry5 INSTANCE = new NestedTypeRegistry5();

    static {
        Class<RegisteredType> level1 = RegisteredType.class;
        Class<RegisteredType> level2 = RegisteredType.class;
        TypeNesting.register(TypeNesting.wrap(RegisteredType.class, TypeNesting.atLevel(TypeNesting.wrap(level2, TypeNesting.atLevel(TypeNesting.wrap(level1, new LevelMarker(3)), 4)), 5)));
    }

    @Override
    public final void handle(Object value, Object target) {
        // Null values end in NullPointerException, others in ClassCastException.
        if (value == null) {
            HandlerTarget handlerTarget = (HandlerTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
