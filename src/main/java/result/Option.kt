package result

/** An optional value under the name the template steps import it by: present (OptionSome) or absent (OptionNothing). */
typealias Option<T> = app.core.result.LookupResult<T>
