package app.util

/**
 * Marker; MessageFragmentVM implements it, and the message bindings take their view model as it.
 */
interface BaseViewModel
