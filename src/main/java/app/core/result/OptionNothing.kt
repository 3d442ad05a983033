package app.core.result

/**
 * The empty [LookupResult]: no value is present.
 */
object OptionNothing : LookupResult<Nothing>() {
    override fun toString(): String = "Option.None"
}
typealias OptionNone = OptionNothing
