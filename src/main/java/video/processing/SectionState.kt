package video.processing

/** A collapsible settings section of the video screen: its title and whether it is open. */
data class SectionState(@JvmField val title: String, @JvmField val expanded: Boolean = false)
