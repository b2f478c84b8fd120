// Stand-ins for kotlinx.serialization.json names (shrunk tj.*) as typealiases: c_2 Json, v_2 JsonNames.
@file:Suppress("ClassName")
package tj

typealias c_2 = kotlinx.serialization.json.Json
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias v_2 = kotlinx.serialization.json.JsonNames
