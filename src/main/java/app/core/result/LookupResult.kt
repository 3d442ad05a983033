package app.core.result

/**
 * Optional value: [OptionSome] when present.
 */
sealed class LookupResult<out T>
