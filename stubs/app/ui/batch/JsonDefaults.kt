// Json.Default as app.ui.batch.JsonFormatBuilderKt reads it (tj.c_2.d, tj.c_2 being the real Json):
// the default instance as a tj.s_2 (its pruned configuration and module; see stubs/tj/JsonBuilder.kt).
// An extension in the caller's package, since tj.c_2 is a typealias of the real Json.
package app.ui.batch

val kotlinx.serialization.json.Json.Default.d: tj.s_2 get() = tj.s_2.DEFAULT
