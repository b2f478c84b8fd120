// Stand-in for the Mobile Ads SDK's RewardItem (not served).
package com.google.android.gms.ads.rewarded

class RewardItem(val type: String, val amount: Int)
