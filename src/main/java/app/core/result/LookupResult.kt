package app.core.result

/**
 * Optional value: [OptionSome] when present.
 */
abstract class LookupResult<out T>
