// Stand-in for Firebase encoders' ObjectEncoder (com.google.firebase.encoders; Firebase is not
// served): a plain minimal interface with the one method the app/core encoders implement.
package encoders;

public interface ObjectEncoder {
    void encode(Object value, Object context);
}
