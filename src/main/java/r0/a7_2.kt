@file:Suppress("ClassName")
package r0

/** Key selectors of lazy lists (kind 15: a batch review photo's id). */
class a7_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as app.batch.BatchReviewPhoto).id
}
