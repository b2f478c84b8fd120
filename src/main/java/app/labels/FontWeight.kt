package app.labels

/** Weight of a text label, stored as LabelFontWeightPref. */
enum class FontWeight { THIN, NORMAL, BOLD, EXTRA_BOLD }

typealias LabelWeight = FontWeight
