/*
 * Registers at class initialization a four-deep TypeNesting chain: RegisteredType wraps at levels
 * 4, 3 and 2 around an innermost RegisteredType wrapping LevelMarker(1). The INSTANCE singleton's
 * handle never completes normally.
 */
package app.core;

import binding.HandlerTarget;
import binding.ValueHandler;
import typing.TypeNesting;

public final class NestedTypeRegistry4 implements ValueHandler {
    public static final NestedTypeRegistry4 INSTANCE = new NestedTypeRegistry4();

    static {
        Class<RegisteredType> level1 = RegisteredType.class;
        Class<RegisteredType> level2 = RegisteredType.class;
        Class<RegisteredType> level3 = RegisteredType.class;
        TypeNesting.register(TypeNesting.wrap(RegisteredType.class,
                TypeNesting.atLevel(TypeNesting.wrap(level3, TypeNesting.atLevel(TypeNesting.wrap(level2, TypeNesting.atLevel(TypeNesting.wrap(level1, new LevelMarker(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object value, Object target) {
        // throw null raises NullPointerException for a null value after target is cast to
        // HandlerTarget; non-null values get ClassCastException.
        if (value == null) {
            HandlerTarget handlerTarget = (HandlerTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
