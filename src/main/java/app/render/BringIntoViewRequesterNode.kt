package app.render

import app.modifier.ModifierNode

class BringIntoViewRequesterNode : ModifierNode() {

    /**
     * The [BringIntoViewRequesterImpl] this node is registered with.
     */
    var requester: BringIntoViewRequesterImpl? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * Registers with whatever requester is set at attach time; a null requester registers nowhere.
     */
    override fun onAttach() {
        val current = requester
        // Removed first so the node is never listed twice.
        current?.requesters?.remove(this)
        current?.requesters?.add(this)
        requester = current
    }

    /**
     * Drops the node from its requester so it is not asked to scroll while detached.
     */
    override fun onDetach() {
        requester?.requesters?.remove(this)
    }
}
