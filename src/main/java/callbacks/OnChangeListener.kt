package callbacks

/**
 * Data binding's generated change callback under the name this package's bindings import (Java
 * ones too, which can't see a typealias): [listeners.OnChangeListener].
 */
class OnChangeListener(listener: listeners.OnChangeListener.Listener, sourceId: Int) : listeners.OnChangeListener(listener, sourceId)
