/*
 * Holds one selectable effect, and EffectListContent marks it selected when its id equals the
 * selected id.
 */
package app.effects.ui

data class LayerEffectOption(
    val id: String,
    val label: String,
    val icon: Any? = null,
    val isLocked: Boolean = false
)
