package app.video

/** The view model's numbered actions under the name some screens use (the same class as ViewModelActions). */
typealias VideoAction = ViewModelActions
