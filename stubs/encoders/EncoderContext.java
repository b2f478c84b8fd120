// Stand-in for Firebase encoders' ObjectEncoderContext (Firebase is not served): a plain minimal
// marker; the app/core encoders only cast to it.
package encoders;

public interface EncoderContext {
}
