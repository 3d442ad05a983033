package callbacks

/** A callback that FunctionObserver hands each observed value to (its kinds past the named handlers). */
interface ObserverCallback : (Any?) -> Any?
