// Stand-ins for kotlinx-serialization-json's Json builder parts as the shrinker pruned them, used by
// app.ui.batch.JsonFormatBuilderKt (Json(from, builderAction)). Json is sealed and JsonImpl
// package-private, so tj.s_2 is not a Json: it holds the pruned configuration (a) and the serializers
// module (b) and hands on to a real Json built from them (json). Kept fields, in the real
// JsonConfiguration's constructor order: tj.j(a encodeDefaults, b ignoreUnknownKeys, c isLenient,
// d allowStructuredMapKeys, e explicitNulls, f prettyPrintIndent, g classDiscriminator,
// h allowSpecialFloatingPointValues, i useAlternativeNames, j classDiscriminatorMode);
// tj.h_2 = JsonBuilder with the settable fields (a encodeDefaults, b ignoreUnknownKeys, c isLenient,
// d allowSpecialFloatingPointValues, e allowStructuredMapKeys). app.ui.batch's Json.Default.d
// (JsonDefaults.kt) is the default instance.
@file:Suppress("ClassName")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package tj

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

class j(
    @JvmField val a: Boolean,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
    @JvmField val f: String,
    @JvmField val g: String,
    @JvmField val h: Boolean,
    @JvmField val i: Boolean,
    @JvmField val j: ClassDiscriminatorMode,
) {
    companion object {
        /** the kept fields of a real configuration */
        @JvmStatic fun of(c: JsonConfiguration): j = j(
            c.encodeDefaults, c.ignoreUnknownKeys, c.isLenient, c.allowStructuredMapKeys, c.explicitNulls,
            c.prettyPrintIndent, c.classDiscriminator, c.allowSpecialFloatingPointValues,
            c.useAlternativeNames, c.classDiscriminatorMode,
        )
    }
}

class h_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var d: Boolean = false
    @JvmField var e: Boolean = false
}

class s_2(@JvmField val a: j, @JvmField val b: SerializersModule) {
    /** the real Json with this configuration and module */
    val json: Json by lazy {
        Json {
            encodeDefaults = a.a
            ignoreUnknownKeys = a.b
            isLenient = a.c
            allowStructuredMapKeys = a.d
            explicitNulls = a.e
            classDiscriminator = a.g
            allowSpecialFloatingPointValues = a.h
            useAlternativeNames = a.i
            classDiscriminatorMode = a.j
            serializersModule = b
        }
    }

    companion object {
        /** Json.Default as the pruned builder reads it */
        @JvmField val DEFAULT: s_2 = s_2(j.of(Json.Default.configuration), Json.Default.serializersModule)
    }
}
