/*
 * Singleton handler whose static block registers a two-deep nesting: RegisteredType wrapping, at
 * level 2, RegisteredType wrapping LevelMarker(1).
 */
package app.core;

import binding.HandlerTarget;
import binding.ValueHandler;
import typing.TypeNesting;

public final class NestedTypeRegistry2 implements ValueHandler {
    public static final NestedTypeRegistry2 INSTANCE = new NestedTypeRegistry2();

    static {
        Class<RegisteredType> level1 = RegisteredType.class;
        TypeNesting.register(TypeNesting.wrap(RegisteredType.class, TypeNesting.atLevel(TypeNesting.wrap(level1, new LevelMarker(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object target) {
        // handle never returns normally: null values throw NullPointerException after target is
        // cast to HandlerTarget, and others throw ClassCastException.
        if (value == null) {
            HandlerTarget handlerTarget = (HandlerTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
