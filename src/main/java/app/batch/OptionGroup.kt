package app.batch

/** A group of choices for one batch setting: its title, the options and the one chosen. */
data class OptionGroup(@JvmField val title: String, @JvmField val options: List<String>, @JvmField val selected: String)
