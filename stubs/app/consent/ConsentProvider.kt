// Stand-in for UMP's internal lazy singleton provider (invented name app.consent.ConsentProvider;
// UMP is not served): get() makes the value once and returns it after that.
package app.consent

class ConsentProvider(private val factory: () -> Any?) {
    @Volatile private var value: Any? = null

    fun get(): Any? = value ?: synchronized(this) { value ?: factory().also { value = it } }
}
