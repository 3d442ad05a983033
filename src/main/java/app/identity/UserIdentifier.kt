package app.identity

import app.util.CommonHelpers
import app.optional.JobTitleAbsent

/**
 * Every field defaults to JobTitleAbsent, so callers may supply any subset.
 */
data class UserIdentifier(
    val username: CommonHelpers = JobTitleAbsent,
    val email: CommonHelpers = JobTitleAbsent,
    val phoneNumber: CommonHelpers = JobTitleAbsent
)
