// Stand-ins for the Mobile Ads SDK's internal ad-quality protobuf (not served): qu0 = the message
// holding queryId -> AdQualityData (D() the mutable map), ou0 = its builder (x the message being
// built, b() copy-on-write, d() build), nu0 = one AdQualityData (gwsQueryId).
package com.google.android.gms.internal.ads

class nu0(@JvmField val gwsQueryId: String)

class qu0(map: Map<String, nu0> = emptyMap()) {
    private val map = LinkedHashMap(map)
    val queryIdToAdQualityDataMapMap: Map<String, nu0> get() = map
    fun D(): MutableMap<String, nu0> = map
    fun r(): ou0 = ou0(this)
}

class ou0(source: qu0) {
    @JvmField var x: Any = source
    fun b() { x = qu0((x as qu0).queryIdToAdQualityDataMapMap) }
    fun d(): qu0 = x as qu0
}
