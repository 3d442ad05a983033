package app.databinding.listener

/** Data binding's generated change callback: [listeners.OnChangeListener]. */
typealias OnChangeListener = listeners.OnChangeListener
