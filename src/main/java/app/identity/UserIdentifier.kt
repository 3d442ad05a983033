package app.identity

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers may supply any subset.
 */
data class UserIdentifier(
    val username: Optional<String?> = Optional.Absent,
    val email: Optional<String?> = Optional.Absent,
    val phoneNumber: Optional<String?> = Optional.Absent
)
