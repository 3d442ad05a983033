package optional

import com.apollographql.apollo3.api.Optional

/**
 * An operation variable that is sent with the wrapped value.
 */
typealias JobTitlePresent<V> = Optional.Present<V>
