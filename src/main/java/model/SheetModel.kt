package model

/** What an item's bottom sheet shows: a title and a body text. */
data class SheetModel(val title: String, val body: String)
