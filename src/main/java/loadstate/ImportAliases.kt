package loadstate

// Names that files of the first commit import from loadstate for classes that stand elsewhere.
typealias LoadingStateAdapter = app.ui.base.MultiViewAdapter
