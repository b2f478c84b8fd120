/*
 * Registers a seven-deep TypeNesting chain on class initialization, with levels 7 down to 2 around
 * an innermost RegisteredType wrapping LevelMarker(1). The locals level1 to level6 are all
 * RegisteredType.class and differ only in nesting depth. Because INSTANCE is declared above the
 * static block, the singleton exists before registration runs.
 */
package app.core;

import binding.HandlerTarget;
import binding.ValueHandler;
import typing.TypeNesting;

public final class NestedTypeRegistry7 implements ValueHandler {
    public static final NestedTypeRegistry7 INSTANCE = new NestedTypeRegistry7();

    static {
        Class<RegisteredType> level1 = RegisteredType.class;
        Class<RegisteredType> level2 = RegisteredType.class;
        Class<RegisteredType> level3 = RegisteredType.class;
        Class<RegisteredType> level4 = RegisteredType.class;
        Class<RegisteredType> level5 = RegisteredType.class;
        Class<RegisteredType> level6 = RegisteredType.class;
        TypeNesting.register(TypeNesting.wrap(RegisteredType.class,
                TypeNesting.atLevel(TypeNesting.wrap(level6,
                TypeNesting.atLevel(TypeNesting.wrap(level5,
                TypeNesting.atLevel(TypeNesting.wrap(level4,
                TypeNesting.atLevel(TypeNesting.wrap(level3, TypeNesting.atLevel(TypeNesting.wrap(level2, TypeNesting.atLevel(TypeNesting.wrap(level1, new LevelMarker(1)), 2)), 3)), 4)), 5)),
                6)), 7)));
    }

    @Override
    public final void handle(Object value, Object target) {
        // handle always throws: NullPointerException via throw null for a null value,
        // ClassCastException for anything else.
        if (value == null) {
            HandlerTarget handlerTarget = (HandlerTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
