package actions

/** Runs [first] then [second] (the rate row: log the click, then show the rate dialog). */
class PairedAction(private val first: () -> Any?, private val second: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
