// Stand-in for the Mobile Ads SDK's AdRequest (play-services-ads is not served): an empty request.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
