// Stand-in for UMP's ConsentRequestParameters as the app builds it (invented name
// app.common.RequestParameters; UMP is not served): the kind is the build's merged-class tag.
package app.common

import com.google.android.ump.ConsentRequestParameters

class RequestParameters(@JvmField val kind: Int) : ConsentRequestParameters(false)
