// The shrunk member names of ktor-client's HttpCallValidator.Config (hh.l_2, the real class) that
// app.ui.HttpResponseValidatorConfig uses: c = expectSuccess, a = responseValidators. Extensions in
// the caller's package, since hh.l_2 is a typealias of the real class.
package app.ui

var hh.l_2.c: Boolean
    get() = expectSuccess
    set(value) { expectSuccess = value }

val hh.l_2.a: MutableList<Any?> get() = hh.CallValidators.a(this)
