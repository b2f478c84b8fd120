package app.editor

/** The launch block ActionRunner kind 1 starts for the home view model: MainViewModel's own. */
typealias HomeLaunchBlock = ActionSuspendLambda
