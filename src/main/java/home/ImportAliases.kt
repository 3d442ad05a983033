package home

// Names that files of the first commit import from home for classes that stand elsewhere.
/** The EMDK setup object of the home screen: the initializer that owns the controller and runs its ready action. */
typealias EmdkManager = app.home.status.EmdkInitializer
