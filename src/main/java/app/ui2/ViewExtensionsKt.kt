/*
 * Extension helpers on views and strings. The first disposes pooling-container listeners across a
 * view subtree, using a holder stored in each view's tag and created on first access. The second
 * checks a media-type string against MediaType's type/subtype and parameter patterns and then
 * builds a MediaType from the whole string.
 */
package app.ui2

import android.view.View
import androidx.core.view.allViews
import app.net.MediaType
import app.pooling.PoolingContainerListenerHolder
import com.daldelin.blurface.R
import java.util.Locale

/** Releases the pooling container listeners of this view and all its descendants, last added first. */
public fun View.releasePoolingContainers() {
    // allViews yields this view itself and then its descendants; any visited view that has no
    // holder gets an empty one attached as a side effect of the lookup.
    for (child in allViews) {
        val listeners = getPoolingContainerListenerHolder(child).listeners
        // Counting down from the last index disposes the most recently added listener first.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].target.dispose()
        }
    }
}

public fun String.parseSubtype(): MediaType {
    val matcher = MediaType.TYPE_SUBTYPE.matcher(this)
    // lookingAt anchors at the start but does not require the whole string to match, so the
    // remaining text is left for the parameter loop.
    if (!matcher.lookingAt()) {
        throw IllegalArgumentException(StringBuilder("No subtype found for: \"").append(this).append('"').toString())
    }
    val type = matcher.group(1)
    type.lowercase(Locale.US)
    val subtype = matcher.group(2)
    subtype.lowercase(Locale.US)

    val parameterNamesAndValues = ArrayList<String?>()
    val parameter = MediaType.PARAMETER.matcher(this)
    // s starts after the type/subtype match and moves to the end of each parameter match; leftover
    // text that the parameter pattern cannot match at s throws.
    var s = matcher.end()
    while (s < length) {
        parameter.region(s, length)
        if (!parameter.lookingAt()) {
            throw IllegalArgumentException(
                StringBuilder().append("Parameter is not formatted correctly: \"")
                    .append(substring(s))
                    .append("\" for: \"")
                    .append(this)
                    .append('\"')
                    .toString()
            )
        }
        val name = parameter.group(1)
        // A match with no name group only advances the position.
        if (name == null) {
            s = parameter.end()
            continue
        }
        // Group 2 is preferred, and group 3 is used when it is absent. A group-2 token wrapped in
        // single quotes loses them only if something sits between the quotes, so "''" is kept as
        // is.
        var token: String? = parameter.group(2)
        if (token == null) {
            token = parameter.group(3)
        } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
            token = token.substring(1, token.length - 1) // Single-quoted.
        }

        parameterNamesAndValues.add(name)
        parameterNamesAndValues.add(token)

        s = parameter.end()
    }
    parameterNamesAndValues.toTypedArray()

    // The result is built from the original string, once every check above has passed.
    return MediaType(this)
}

private fun getPoolingContainerListenerHolder(view: View): PoolingContainerListenerHolder {
    // The holder lives in a view tag, so storing a new one here means later lookups on the same
    // view return the same instance.
    var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
    if (holder == null) {
        holder = PoolingContainerListenerHolder()
        view.setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}
