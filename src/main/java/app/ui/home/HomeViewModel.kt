package app.ui.home

/** The home screen's name for the app state (ActionRunner kind 1). */
typealias HomeViewModel = MainViewModel
