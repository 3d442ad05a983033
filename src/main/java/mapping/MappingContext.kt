package mapping

/**
 * The function a DTO mapper is given to resolve what it cannot map alone, such as the current
 * user's id or a user model; callers pass a lambda or a FunctionDispatcher.
 */
typealias MappingContext = (Any?) -> Any?
