/*
 * Registers a six-deep TypeNesting chain when the class initializes. Each RegisteredType wrap sits
 * inside an atLevel call numbered 6 down to 2, and the innermost wrap holds LevelMarker(1). The
 * locals level1 to level5 all name RegisteredType.class; only their nesting position differs.
 */
package app.core;

import binding.HandlerTarget;
import binding.ValueHandler;
import typing.TypeNesting;

public final class NestedTypeRegistry6 implements ValueHandler {
    public static final NestedTypeRegistry6 INSTANCE = new NestedTypeRegistry6();

    static {
        Class<RegisteredType> level1 = RegisteredType.class;
        Class<RegisteredType> level2 = RegisteredType.class;
        Class<RegisteredType> level3 = RegisteredType.class;
        Class<RegisteredType> level4 = RegisteredType.class;
        Class<RegisteredType> level5 = RegisteredType.class;
        TypeNesting.register(TypeNesting.wrap(RegisteredType.class,
                TypeNesting.atLevel(TypeNesting.wrap(level5,
                TypeNesting.atLevel(TypeNesting.wrap(level4,
                TypeNesting.atLevel(TypeNesting.wrap(level3,
                TypeNesting.atLevel(TypeNesting.wrap(level2, TypeNesting.atLevel(TypeNesting.wrap(level1, new LevelMarker(1)), 2)), 3)), 4)), 5)),
                6)));
    }

    @Override
    public final void handle(Object value, Object target) {
        // No path returns: a null value throws NullPointerException once target casts to
        // HandlerTarget, and a non-null one throws ClassCastException.
        if (value == null) {
            HandlerTarget handlerTarget = (HandlerTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
