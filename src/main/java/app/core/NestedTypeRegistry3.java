/*
 * Registers, once at class initialization, a three-deep TypeNesting chain of RegisteredType wraps
 * placed at levels 3 and 2 around an innermost LevelMarker(1). INSTANCE is created first, since
 * static initializers run in textual order.
 */
package app.core;

import binding.HandlerTarget;
import binding.ValueHandler;
import typing.TypeNesting;

public final class NestedTypeRegistry3 implements ValueHandler {
    public static final NestedTypeRegistry3 INSTANCE = new NestedTypeRegistry3();

    static {
        Class<RegisteredType> level1 = RegisteredType.class;
        Class<RegisteredType> level2 = RegisteredType.class;
        TypeNesting.register(TypeNesting.wrap(RegisteredType.class, TypeNesting.atLevel(TypeNesting.wrap(level2, TypeNesting.atLevel(TypeNesting.wrap(level1, new LevelMarker(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object target) {
        // Any call throws: NullPointerException for null values, ClassCastException otherwise.
        if (value == null) {
            HandlerTarget handlerTarget = (HandlerTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
