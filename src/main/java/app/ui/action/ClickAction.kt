package app.ui.action

/** A callback with no arguments, as the profile field's text watcher calls it on every change of the text. */
typealias ClickAction = () -> Unit
