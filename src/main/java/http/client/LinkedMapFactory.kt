/*
 * A singleton function that returns a new, empty, insertion-ordered LinkedHashMap on each call.
 */
package http.client

import java.util.LinkedHashMap

object LinkedMapFactory : Function0<LinkedHashMap<Any, Any>> {
    override fun invoke(): LinkedHashMap<Any, Any> = LinkedHashMap()
}
