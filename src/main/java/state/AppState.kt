package state

/** EditorPanels' name for the app's state holder (SLIPS twins: MainViewModel = AppState). */
typealias AppState = app.ui.home.MainViewModel
