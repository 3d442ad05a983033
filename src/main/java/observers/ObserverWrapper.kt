package observers

/**
 * The LiveData observer that hands each value to a function (department.adapters.FunctionObserver).
 */
typealias ObserverWrapper = department.adapters.FunctionObserver
