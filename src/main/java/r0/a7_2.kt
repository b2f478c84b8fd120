@file:Suppress("ClassName")
package r0

/**
 * Key selectors of lazy lists (kind 15: a batch review photo's id); kind 21 keeps the non-null
 * items of a sequence (mapNotNull's filter in the back-dispatcher owner lookup).
 */
class a7_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        21 -> item != null
        else -> (item as app.batch.BatchReviewPhoto).id
    }
}
