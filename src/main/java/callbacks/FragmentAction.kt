package callbacks

/** A two-argument callback whose case index picks what it does to its owner (a screen). */
typealias FragmentAction = escalation.PropertyChangeHandler
