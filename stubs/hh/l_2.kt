// Stand-in for ktor-client's HttpCallValidator.Config (shrunk hh.l_2; ktor-client-core 2.3.12 served):
// the real class. Its shrunk members c (expectSuccess) and a (responseValidators) are read by
// app.ui.HttpResponseValidatorConfig through app.ui's HttpCallValidatorNames.kt.
@file:Suppress("ClassName")
package hh

typealias l_2 = io.ktor.client.plugins.HttpCallValidator.Config
