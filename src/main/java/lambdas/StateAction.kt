package lambdas

/** Writes a Boolean state: code 18 shows (true), any other code hides (false). */
class StateAction(private val state: w0.v0_2, private val code: Int) : () -> Unit {
    override fun invoke() {
        state.value = code == 18
    }
}
