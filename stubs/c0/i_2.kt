// Stand-in for androidx.compose.foundation.lazy.LazyListScope (shrunk c0.i_2): an interface extending
// the real one, with k(scope, key, content, mask) = item$default (contentType dropped) and l(...) =
// items(count, key, contentType, itemContent) (readable names item / items). Real scopes are wrapped
// (wrap / content) before they reach project lambdas typed i_2.
package c0

import androidx.compose.foundation.lazy.LazyListScope

@Suppress("ClassName", "UNCHECKED_CAST")
interface i_2 : LazyListScope {
    /** items(count, key, contentType, itemContent) */
    fun l(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        Lazy.items(this, count, key, contentType, itemContent)
    }

    /** the readable name of l (app.compose.layout.LazyRowScope) */
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) = l(count, key, contentType, itemContent)

    /** item(key) { content } as app.lazy.LazyRowScope names it */
    fun item(key: Any?, content: Any?) = Lazy.item(this, key, content)

    companion object {
        @JvmStatic fun wrap(scope: LazyListScope): i_2 = scope as? i_2 ?: LazyListScopeRef(scope)

        /** a project (i_2) -> Unit block as real LazyListScope content */
        @JvmStatic fun content(block: Any?): LazyListScope.() -> Unit = { (block as (Any?) -> Any?).invoke(wrap(this)) }

        /** item(key) { content } */
        @JvmStatic fun k(scope: Any?, key: Any?, content: Any?, mask: Int) {
            Lazy.item(scope as LazyListScope, key, content)
        }

        /** the readable name of k */
        @JvmStatic fun addItem(scope: Any?, key: Any?, content: Any?, mask: Int) = k(scope, key, content, mask)
    }
}

class LazyListScopeRef(@JvmField val real: LazyListScope) : i_2, LazyListScope by real {
    override fun equals(other: Any?) = other is LazyListScopeRef && other.real == real
    override fun hashCode() = real.hashCode()
}
