package result

/**
 * The empty lookup result: no value is present yet.
 */
typealias Absent = app.core.result.OptionNothing
