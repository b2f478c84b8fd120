// Stand-in for Firebase encoders' ObjectEncoderContext under the twin name binding.HandlerTarget
// (Firebase is not served): a plain minimal marker; the handlers only cast to it.
package binding;

public interface HandlerTarget {
}
