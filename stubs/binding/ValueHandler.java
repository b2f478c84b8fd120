// Stand-in for Firebase encoders' ObjectEncoder under the twin name binding.ValueHandler (Firebase
// is not served): a plain minimal interface with the one method the NestedTypeRegistry classes implement.
package binding;

public interface ValueHandler {
    void handle(Object value, Object target);
}
