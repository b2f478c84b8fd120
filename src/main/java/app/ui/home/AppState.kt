package app.ui.home

/** ResultScreenKt's name for the app's state holder (twins: MainViewModel = AppState). */
typealias AppState = MainViewModel
