// Stand-in for ML Kit's MlKitException (shrunk re.a_2; ML Kit is not served): a message and an error code.
package re

open class a_2(message: String?, @JvmField val code: Int) : Exception(message) {
    val errorCode: Int get() = code
}
