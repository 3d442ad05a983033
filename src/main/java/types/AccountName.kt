package types

import com.apollographql.apollo3.api.Optional

/**
 * The sign-up details input (SignupUserDetails) of createUser: the new user's names and, only when
 * present, the role.
 */
data class AccountName(
    val firstName: String,
    val lastName: String,
    val role: Optional<String?> = Optional.Absent,
)
