package optional

import com.apollographql.apollo3.api.Optional

/**
 * An operation variable that is left out of the request.
 */
typealias JobTitleAbsent = Optional.Absent
