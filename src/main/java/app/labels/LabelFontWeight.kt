package app.labels

/** A label's font weight under the name the label rows use. */
typealias LabelFontWeight = FontWeight
