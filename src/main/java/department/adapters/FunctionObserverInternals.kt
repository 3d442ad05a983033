package department.adapters

/**
 * Number 0 of [FunctionObserver.getFunctionDelegate]: the cast to TeamDialogFunction, an older copy
 * of TeamDistributionListDF's state observer and team-code dialog that no file builds and no caller
 * passes; it stands here unchanged, out of the build, with that copy.
 */
internal fun FunctionObserverInternals(f: (Any?) -> Any?): Function<*> = f as TeamDialogFunction
