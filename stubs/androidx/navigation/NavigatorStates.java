// Accessor for Navigator's protected state (navigation-compose's DialogHost reads it from inside the
// library): placed in the navigator's package so the real NavigatorState is handed on as it is.
package androidx.navigation;

public final class NavigatorStates {
    private NavigatorStates() {}

    public static NavigatorState of(Navigator<?> navigator) {
        return navigator.getState();
    }
}
