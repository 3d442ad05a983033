package apitypes

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * The public schema's result of createUser: the created SelfUser or one of the errors that stands
 * in its place.
 */
object UserTypes {
    @JvmField
    val type = UnionType(
        "MutationCreateUserResult",
        *listOf(
            "AddressInUse", "ChallengeFailed", "ChallengeNotCompleted", "ChallengeNotFound", "InputValidationError",
            "InvalidInviteCode", "SelfUser", "UsernameInUse", "VulnerablePassword",
        ).map { ObjectType.Builder(name = it).build() }.toTypedArray()
    )
}
