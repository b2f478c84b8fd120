/*
 * Carries a failure's code and message as a RewardedAdState value.
 */
package app.ads

data class AdError(
    val code: Int,
    val message: String?
) : RewardedAdState {
    override fun toString(): String = "Error(code=$code, message=$message)"
}
