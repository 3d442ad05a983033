package listener

/** Data binding's generated change callback: [listeners.OnChangeListener]. */
typealias OnChangeListener = listeners.OnChangeListener
