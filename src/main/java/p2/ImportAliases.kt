package p2

// Names that files of the first commit import from p2 for classes that stand elsewhere.
/** An optional value (arrow's Option): [app.core.result.LookupResult]. */
typealias d_2<T> = app.core.result.LookupResult<T>

/** A present optional value (arrow's Some). */
typealias f_2<T> = app.core.result.OptionSome<T>

/** The empty optional value (arrow's None). */
typealias c_2 = app.core.result.OptionNothing
