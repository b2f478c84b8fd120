// Stand-in for Firebase encoders' FieldDescriptor building under the twin name typing.TypeNesting
// (Firebase is not served): a plain minimal stand-in; each step gives a descriptor holding the
// property type, its value and its level (tag).
package typing;

public final class TypeNesting {
    public final Class<?> type;
    public final Object value;
    public final int level;

    private TypeNesting(Class<?> type, Object value, int level) {
        this.type = type;
        this.value = value;
        this.level = level;
    }

    public static TypeNesting wrap(Class<?> type, Object value) {
        return new TypeNesting(type, value, 0);
    }

    public static TypeNesting atLevel(TypeNesting nesting, int level) {
        return new TypeNesting(nesting.type, nesting.value, level);
    }

    public static TypeNesting register(TypeNesting nesting) {
        return nesting;
    }
}
