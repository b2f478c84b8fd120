// Stand-in for Mobile Ads' version-info value (shrunk ta.a_2; the SDK is not served): handed to the
// services app.media.ServiceFactory builds; no member of it is read.
@file:Suppress("ClassName")
package ta

class a_2
