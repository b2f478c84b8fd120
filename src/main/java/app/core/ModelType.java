/*
 * Fixed numeric codes for four model kinds, read through getNumber. Each code is set explicitly,
 * so reordering the constants does not change them.
 */
package app.core;

public enum ModelType implements NumberedEnum
{
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int code;

    ModelType(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return code;
    }
}
