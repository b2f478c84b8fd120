// Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) as its packed long (the shrunk
// code's util.ConstraintsFactory.create): hands on to the real ConstraintsKt.Constraints.
package util;

public final class ConstraintsFactory {
    private ConstraintsFactory() {}

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
