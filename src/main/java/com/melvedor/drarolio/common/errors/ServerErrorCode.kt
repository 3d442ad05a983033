/*
 * Names each error code the server can report as a constant and turns incoming raw strings back
 * into those constants. Lookup runs through one map from rawCode to constant, built on first use
 * from all the constants. Both safeValueOf and fromServerValue read that map and fall back to
 * UNKNOWN, so a caller never gets an exception or null for a code this enum does not list.
 * Constant names and raw codes often differ, so lookups must use the raw string, not the name.
 */
package com.melvedor.drarolio.common.errors

/**
 * rawCode is the exact string the server sends. No two constants share one, so the lookup map
 * holds one entry per constant.
 */
enum class ServerErrorCode constructor(
    val rawCode: String
) {

    USER_ALREADY_EXISTS(
        "UserAlreadyExists"
    ),

    USER_NOT_FOUND(
        "UserNotFound"
    ),

    MEMBER_ALREADY_EXISTS_IN_CHAT(
        "MemberAlreadyExistsInChat"
    ),

    USER_NOT_MEMBER_OF_CHAT(
        "UserNotMemberOfChat"
    ),

    LAST_ADMIN_OF_CHAT(
        "LastAdminOfChatError"
    ),

    INVALID_MESSAGE_FOR_NUMERIC_PAGE(
        "InvalidMessageForNumericPage"
    ),

    INVALID_MESSAGE_FOR_ALPHANUMERIC_PAGE(
        "InvalidMessageForAlphanumericPage"
    ),

    /**
     * The name gives the meaning on this side, not the wire value: the server's "TokenExpired"
     * becomes VERIFICATION_CODE_EXPIRED. So valueOf("TokenExpired") would throw where
     * safeValueOf("TokenExpired") succeeds.
     */
    VERIFICATION_CODE_EXPIRED(
        "TokenExpired"
    ),

    INVALID_VERIFICATION_CODE(
        "InvalidToken"
    ),

    MAX_TOKEN_REQUEST_REACHED(
        "MaxTokenRequestsReachedForToken"
    ),

    MAX_VERIFY_ATTEMPTS_REACHED(
        "MaxVerifyAttemptsReachedForToken"
    ),

    ADDRESS_IN_USE(
        "AddressInUse"
    ),

    INVALID_ACCESS_TOKEN(
        "InvalidAccessToken"
    ),

    INVALID_REFRESH_TOKEN(
        "InvalidRefreshToken"
    ),

    UNAUTHORIZED_REQUEST(
        "UnauthorizedRequest"
    ),

    INVITE_CODE_NOT_FOUND(
        "InviteCodeNotFound"
    ),

    INVALID_INVITE_CODE(
        "InvalidInviteCode"
    ),

    INVITE_CODE_EXPIRED(
        "InviteCodeExpired"
    ),

    INVITE_CODE_DRAINED(
        "InviteCodeDrained"
    ),

    INVITE_CODE_ALREADY_USE(
        "UserAlreadyUsedInviteCode"
    ),

    USER_ALREADY_EXIST_IN_ORG(
        "UserAlreadyExistsForScope"
    ),

    NO_ORGANIZATION_FOR_EMAIL(
        "NoOrganizationForEmailDomain"
    ),

    USER_NOT_WHITELISTED_FOR_ORGANIZATION(
        "UserNotWhitelistedForOrganization"
    ),

    ORGANIZATION_ALREADY_EXISTS_FOR_DOMAIN(
        "OrganizationAlreadyExistsForDomain"
    ),

    INVALID_ORGANIZATION_SCOPE(
        "InvalidOrganizationScope"
    ),

    INVALID_CREDENTIALS(
        "InvalidCredentials"
    ),

    ADDRESS_ALREADY_VERIFIED(
        "AddressAlreadyVerified"
    ),

    ADDRESS_NOT_FOUND(
        "AddressNotFound"
    ),

    ADDRESS_ALREADY_REGISTERED_FOR_BACKUP(
        "AddressAlreadyRegisteredForBackup"
    ),

    INVALID_EMAIL(
        "InvalidEmail"
    ),

    ONE_ADDRESS_REQUIRED(
        "OneAddressRequired"
    ),

    INVALID_OP_SHELL_ACCOUNT(
        "InvalidOperationShellAccount"
    ),

    LOGIN_ERR_SHELL_ACCOUNT(
        "LoginErrorShellAccount"
    ),

    DEPARTMENT_ALREADY_HAS_ACTIVE_ESCALATION(
        "EscalationInProgress"
    ),

    ACCOUNT_LOCKED(
        "AccountLocked"
    ),

    VULNERABLE_PASSWORD(
        "VulnerablePassword"
    ),

    INVALID_PASSWORD(
        "InvalidPassword"
    ),

    INVALID_USERNAME(
        "InvalidUsername"
    ),

    /**
     * Raw codes keep the server's own spelling and case, so only "ER_DUP_ENTRY" matches here, and
     * "er_dup_entry" maps to UNKNOWN.
     */
    DUPLICATE_ENTRY(
        "ER_DUP_ENTRY"
    ),

    USER_ALREADY_RESPONDED_TO_TEMPLATE_MESSAGE(
        "UserAlreadyRespondedToTemplateMessage"
    ),

    INVALID_TASK(
        "INVALID_TASK"
    ),

    USER_ALREADY_INVITED_TO_ORGANIZATION(
        "UserAlreadyInvitedToOrganization"
    ),

    USER_ALREADY_MEMBER_OF_ORGANIZATION(
        "UserAlreadyMemberOfOrganization"
    ),

    /**
     * The named argument changes nothing; rawCode is still the only constructor parameter.
     */
    TOO_MANY_ATTEMPTS(
        rawCode = "TooManyChallenges"
    ),

    MAX_VERIFY_ATTEMPT_REACHED(
        rawCode = "MaxAddressVerifyAttempts"
    ),
    CHALLENGE_EXPIRED(
        rawCode = "ChallengeTimeExpired"
    ),
    CHALLENGE_NOT_FOUND(
        rawCode = "NoChallengeEntry"
    ),
    /**
     * CHALLENGE_INVALID ("InvalidOTP") and CHALLENGE_INVALID_OR_USED ("ChallengeInvalidOrUsed")
     * are separate codes, and a lookup yields exactly one of them.
     */
    CHALLENGE_INVALID(
        rawCode = "InvalidOTP"
    ),

    ALREADY_EXISTS(
        "AlreadyExists"
    ),

    ORG_INIT_RETRY_LIMIT_EXCEEDED(
        "OrgInitRetryLimitExceeded"
    ),

    CHANNEL_PASSWORD_INCORRECT(
        "ChannelPasswordIncorrect"
    ),

    INVALID_PERMISSIONS(
        "InvalidPermissions"
    ),

    NOT_FOUND(
        "NotFound"
    ),

    CHALLENGE_INVALID_OR_USED(
        "ChallengeInvalidOrUsed"
    ),

    MAX_VERIFICATION_ATTEMPTS_REACHED(
        "MaxVerificationAttemptsReached"
    ),

    TOO_MANY_REQUESTS(
        "TooManyRequests"
    ),

    BAD_REQUEST(
        "BadRequest"
    ),

    INVALID_OLD_PASSWORD(
        "InvalidOldPassword"
    ),

    INVALID_NEW_PASSWORD(
        "InvalidNewPassword"
    ),

    SAME_AS_OLD_PASSWORD(
        "SameAsOldPassword"
    ),

    INVALID_PARAMS(
        "InvalidParams"
    ),

    MESSAGE_TEMPLATE_MAX_LIMIT_EXCEEDED(
        "MessageTemplateMaxLimitExceeded"
    ),

    NETWORK_ERROR(
        "NetworkError"
    ),

    SERVER_ERROR(
        "ServerError"
    ),

    INVALID_AUTHORIZATION(
        "InvalidAuthorization"
    ),

    FORBIDDEN(
        "Forbidden"
    ),

    INVALID_INVITATION_CODE(
        "InvalidInvitationCode"
    ),

    ALREADY_MEMBER(
        "AlreadyMember"
    ),

    DOMAIN_NOT_VERIFIED(
        "DomainNotVerified"
    ),

    VERIFICATION_EXPIRED(
        "VerificationExpired"
    ),

    INVITATION_RATE_LIMITED(
        "InvitationRateLimited"
    ),

    EMAIL_TAKEN(
        "EmailTaken"
    ),

    INTERNAL_ERROR(
        "InternalError"
    ),

    USER_HAS_INVITATION(
        "UserHasInvitation"
    ),

    TASK_EXISTS(
        "TaskExists"
    ),

    /**
     * Fallback for any unmatched raw code. Its own raw string is also in the map, so "UNKNOWN__"
     * resolves to it directly.
     */
    @Suppress("ClassName")
    UNKNOWN(
        "UNKNOWN__"
    ),

    ;

    companion object {

        /**
         * Built once, on first access, from values(), with associateBy keying each constant by its
         * rawCode. The map is public, so callers can also test membership with containsKey.
         */
        val map: Map<String, ServerErrorCode> by lazy {
            values().associateBy { it.rawCode }
        }

        @JvmStatic
        fun safeValueOf(value: String): ServerErrorCode =
            map.getOrDefault(value, UNKNOWN)

        /**
         * The code a server error names; like [safeValueOf], an unmatched value yields UNKNOWN.
         */
        fun fromServerValue(value: String): ServerErrorCode = safeValueOf(value)
    }
}
