package listeners

// Names that files of the first commit import from listeners for classes that stand elsewhere.
typealias OnSpinnerOutsideTouchContinuation = escalation.PropertyChangeHandler
typealias FragmentClickListener = app.ui.listeners.ClickDispatcher
