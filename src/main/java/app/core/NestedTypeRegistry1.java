/*
 * Singleton handler whose class initialization registers RegisteredType wrapped around
 * LevelMarker(1) with TypeNesting. handle never returns normally: a non-null value throws
 * ClassCastException, and a null one throws NullPointerException once target casts to
 * HandlerTarget.
 */
package app.core;

import binding.HandlerTarget;
import binding.ValueHandler;
import typing.TypeNesting;

public final class NestedTypeRegistry1 implements ValueHandler {
    public static final NestedTypeRegistry1 INSTANCE = new NestedTypeRegistry1();

    static {
        TypeNesting.register(TypeNesting.wrap(RegisteredType.class, new LevelMarker(1)));
    }

    @Override
    public final void handle(Object value, Object target) {
        if (value == null) {
            HandlerTarget handlerTarget = (HandlerTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
