/*
 * Turns failed Retrofit responses into an ApiError, and then into the narrower error type each
 * feature expects. toResult is the entry point. A successful response yields its body, and a
 * failed one goes through toApiError, which reads the first entry of the JSON error envelope into
 * a ServerError carrying a ServerErrorCode. Callers then apply one of the to...Error mappers. Each
 * one passes NetworkError and UnknownError through unchanged and translates only the server codes
 * it lists. Any other server code becomes an UnknownError whose message names the mapper and the
 * code.
 */
package app.api.errors

import app.api.model.RestApiError as ApiError
import apierror.BadRequestError
import apierror.ChatError
import apierror.Error
import apierror.GenericError
import apierror.JoinOrganizationError
import apierror.MessageTemplateError
import app.api.model.NetworkError
import apierror.OTPChallengeError
import apierror.OrganizationError
import apierror.PagerError
import apierror.ProfileError
import apierror.ResetPasswordError
import app.api.model.RoleError
import app.api.model.ServerError
import apierror.SetAddressOrderError
import apierror.SimpleError
import apierror.SiteError
import apierror.TaskError
import app.api.model.UnauthorizedError
import app.api.model.UnknownError2 as UnknownError
import apierror.UserError
import apierror.UserInvitationError
import com.melvedor.drarolio.api.envelope.ErrorEnvelope
import com.melvedor.drarolio.common.HCApiError
import com.melvedor.drarolio.common.errors.ServerErrorCode
import json.JsonProvider
import kotlinx.serialization.builtins.ListSerializer
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import retrofit2.Response
import java.util.concurrent.CancellationException

/**
 * Every ServerError collapses to an UnknownError with no message, so the server code and text are
 * dropped. Returning NetworkError and UnknownError as this compiles only because both are subtypes
 * of each target error type in this file.
 */
fun ApiError.toGenericError(): GenericError = when (this) {
    is ServerError -> UnknownError()
    is NetworkError -> this
    is UnknownError -> this
}

fun ApiError.toOrganizationError(): OrganizationError = when (this) {
    is ServerError -> when (code) {
        ServerErrorCode.ALREADY_EXISTS -> OrganizationError.AlreadyExists
        ServerErrorCode.ORG_INIT_RETRY_LIMIT_EXCEEDED -> OrganizationError.RetryLimitExceeded
        // This code maps to the INSTANCE of app.api.model.UnknownError, not to a new aliased
        // UnknownError, so it carries no "not handled" message.
        ServerErrorCode.NO_ORGANIZATION_FOR_EMAIL -> app.api.model.UnknownError.INSTANCE
        else -> UnknownError(message = "OrganizationError not handled for code: $code")
    }
    is NetworkError -> this
    is UnknownError -> this
}

/**
 * Chat failures reuse RoleError values for the password, permission and not-found codes.
 */
fun ApiError.toChatError(): ChatError = when (this) {
    is ServerError -> when (code) {
        ServerErrorCode.CHANNEL_PASSWORD_INCORRECT -> RoleError.ChannelPasswordIncorrect
        ServerErrorCode.INVALID_PERMISSIONS -> RoleError.InvalidPermissions
        ServerErrorCode.NOT_FOUND -> RoleError.NotFound
        else -> UnknownError(message = "ChatError not handled for code: $code")
    }
    is NetworkError -> this
    is UnknownError -> this
}

/**
 * Every OTP case keeps the server's message. For example, TOO_MANY_REQUESTS with message "Try
 * later" becomes TooManyRequests(message = "Try later").
 */
fun ApiError.toOtpChallengeError(): OTPChallengeError = when (this) {
    is NetworkError -> this
    is ServerError -> when (code) {
        ServerErrorCode.CHALLENGE_EXPIRED -> OTPChallengeError.ChallengeExpired(message = message)
        ServerErrorCode.CHALLENGE_INVALID_OR_USED -> OTPChallengeError.ChallengeInvalid(message = message)
        ServerErrorCode.CHALLENGE_NOT_FOUND -> OTPChallengeError.ChallengeNotFound(message = message)
        ServerErrorCode.MAX_VERIFICATION_ATTEMPTS_REACHED -> OTPChallengeError.MaxVerificationAttemptsReached(message = message)
        ServerErrorCode.TOO_MANY_REQUESTS -> OTPChallengeError.TooManyRequests(message = message)
        else -> UnknownError(message = "OTPChallengeError not handled for code: $code")
    }
    is UnknownError -> this
}

/**
 * General mapping that covers bad requests, email and username validation, and the four password
 * codes it shares with toResetPasswordError.
 */
fun ApiError.toError(): Error = when (this) {
    is ServerError -> when (code) {
        ServerErrorCode.BAD_REQUEST -> BadRequestError
        ServerErrorCode.INVALID_EMAIL -> Error.INVALID_EMAIL
        ServerErrorCode.INVALID_USERNAME -> Error.INVALID_USERNAME
        ServerErrorCode.INVALID_OLD_PASSWORD -> SiteError.InvalidOldPassword
        ServerErrorCode.INVALID_PASSWORD -> SiteError.InvalidPassword
        ServerErrorCode.INVALID_NEW_PASSWORD -> SiteError.InvalidNewPassword
        ServerErrorCode.SAME_AS_OLD_PASSWORD -> SiteError.SameAsOldPassword
        else -> UnknownError(message = "Error not handled for code: $code")
    }
    is NetworkError -> this
    is UnknownError -> this
}

/**
 * Uses the same password codes as toError, but here BAD_REQUEST and the email and username codes
 * fall through to UnknownError.
 */
fun ApiError.toResetPasswordError(): ResetPasswordError = when (this) {
    is ServerError -> when (code) {
        ServerErrorCode.INVALID_OLD_PASSWORD -> SiteError.InvalidOldPassword
        ServerErrorCode.INVALID_PASSWORD -> SiteError.InvalidPassword
        ServerErrorCode.INVALID_NEW_PASSWORD -> SiteError.InvalidNewPassword
        ServerErrorCode.SAME_AS_OLD_PASSWORD -> SiteError.SameAsOldPassword
        else -> UnknownError(message = "ResetPasswordError not handled for code: $code")
    }
    is NetworkError -> this
    is UnknownError -> this
}

fun ApiError.toProfileError(): ProfileError = when (this) {
    is ServerError -> when (code) {
        // INVALID_PARAMS is the only code with a profile-specific result.
        ServerErrorCode.INVALID_PARAMS -> ProfileError.InvalidInput
        else -> UnknownError(message = "Profile error not handled for code: $code")
    }
    is NetworkError -> this
    is UnknownError -> this
}

fun ApiError.toMessageTemplateError(): MessageTemplateError = when (this) {
    is ServerError -> when (code) {
        ServerErrorCode.MESSAGE_TEMPLATE_MAX_LIMIT_EXCEEDED -> MessageTemplateError.MaxLimitExceeded
        else -> UnknownError(message = "Message template error not handled for code: $code")
    }
    is NetworkError -> this
    is UnknownError -> this
}

/**
 * NETWORK_ERROR and SERVER_ERROR here are codes reported by the server inside a ServerError. A
 * transport failure arrives as NetworkError and is passed through by the branch below.
 */
fun ApiError.toPagerError(): PagerError = when (this) {
    is ServerError -> when (code) {
        ServerErrorCode.BAD_REQUEST -> BadRequestError
        ServerErrorCode.NETWORK_ERROR -> PagerError.NetworkFailure
        ServerErrorCode.SERVER_ERROR -> PagerError.ServerFailure
        else -> UnknownError(message = "PagerError not handled for code: $code")
    }
    is NetworkError -> this
    is UnknownError -> this
}

/**
 * The inner when has only an else, so every server code, known or not, becomes UnknownError.
 */
fun ApiError.toSetAddressOrderError(): SetAddressOrderError = when (this) {
    is NetworkError -> this
    is ServerError -> when (code) {
        else -> UnknownError(message = "SetAddressOrderError not handled for code: $code")
    }
    is UnknownError -> this
}

/**
 * The result mixes UnauthorizedError and OrganizationError values with JoinOrganizationError ones,
 * so those values are also JoinOrganizationError subtypes. INVALID_AUTHORIZATION maps to
 * UnauthorizedError.UnauthorizedError, while FORBIDDEN maps to
 * UnauthorizedError.InvalidTokenError.
 */
fun ApiError.toWelnoRoError(): JoinOrganizationError = when (this) {
    is ServerError -> when (code) {
        ServerErrorCode.INVALID_AUTHORIZATION -> UnauthorizedError.UnauthorizedError
        ServerErrorCode.FORBIDDEN -> UnauthorizedError.InvalidTokenError
        ServerErrorCode.INVALID_INVITATION_CODE -> JoinOrganizationError.InvalidOneTimeCodeError
        ServerErrorCode.ALREADY_MEMBER -> JoinOrganizationError.AlreadyMemberError
        ServerErrorCode.DOMAIN_NOT_VERIFIED -> JoinOrganizationError.DomainNotVerifiedError
        ServerErrorCode.VERIFICATION_EXPIRED -> JoinOrganizationError.VerificationExpired
        ServerErrorCode.ALREADY_EXISTS -> OrganizationError.AlreadyExists
        ServerErrorCode.INVITATION_RATE_LIMITED -> JoinOrganizationError.InvitationRateLimitedError
        ServerErrorCode.ORG_INIT_RETRY_LIMIT_EXCEEDED -> OrganizationError.RetryLimitExceeded
        ServerErrorCode.EMAIL_TAKEN -> JoinOrganizationError.EmailTakenError
        else -> UnknownError(message = "JoinOrganizationError not handled for code: $code")
    }
    is NetworkError -> this
    is UnknownError -> this
}

fun ApiError.toUserError(): UserError = when (this) {
    is ServerError -> when (code) {
        // INTERNAL_ERROR maps to the UserError.UnknownError member, which is distinct from the
        // aliased UnknownError used in the else branch.
        ServerErrorCode.INTERNAL_ERROR -> UserError.UnknownError
        else -> UnknownError(message = "UserError not handled for code: $code")
    }
    is NetworkError -> this
    is UnknownError -> this
}

fun ApiError.toUserInvitationError(): UserInvitationError = when (this) {
    is ServerError -> when (code) {
        // EMAIL_TAKEN maps to UserExists here but to EmailTakenError in toWelnoRoError.
        ServerErrorCode.EMAIL_TAKEN -> UserInvitationError.UserExists
        ServerErrorCode.USER_HAS_INVITATION -> UserInvitationError.HasPendingInvitation
        else -> UnknownError(message = "UserInvitationError not handled for code: $code")
    }
    is NetworkError -> this
    is UnknownError -> this
}

fun ApiError.toTaskError(): TaskError = when (this) {
    is ServerError -> when (code) {
        ServerErrorCode.TASK_EXISTS -> TaskError.TaskExists
        else -> UnknownError(message = "TaskError not handled for code: $code")
    }
    is NetworkError -> this
    is UnknownError -> this
}

/**
 * No code translation happens here: a ServerError keeps its code and message, unlike in
 * toGenericError.
 */
fun ApiError.toSimpleError(): SimpleError = when (this) {
    is NetworkError -> this
    is ServerError -> this
    is UnknownError -> this
}

// Reads the first error of the response's error envelope; parse failures become an UnknownError.
fun Response<*>.toApiError(): ApiError {
    // Parsing is wrapped so that any exception while reading or decoding the body ends up as an
    // UnknownError at the end instead of propagating.
    val result: Result<ServerError> = try {
        val errorBody = errorBody()
        if (errorBody == null) {
            // A missing error body gives a ServerError with only the fallback message and the
            // constructor's default code.
            Result.success(ServerError("Request failed"))
        } else {
            Result.success(
                errorBody.charStream().use { reader ->
                    val serializer = ErrorEnvelope.serializer(ListSerializer(HCApiError.serializer()))
                    // Only the first entry of the envelope's errors list is used; an empty list
                    // gets the same fallback as a missing body.
                    val apiError = JsonProvider.get()
                        .decodeFromString(serializer, reader.readText())
                        .errors
                        .firstOrNull()
                    if (apiError == null) {
                        ServerError("Request failed")
                    } else {
                        // The name is a fallback key when code is empty. For example, code "" with
                        // name "NOT_FOUND" resolves through ServerErrorCode.from("NOT_FOUND").
                        val code = apiError.code.ifEmpty { apiError.name }
                        ServerError(apiError.message, ServerErrorCode.from(code))
                    }
                }
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled coroutine stops, instead of having its
        // cancellation turned into an UnknownError.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // A failure with no message yields an UnknownError with an empty message.
    return result.getOrElse { UnknownError(it.message ?: "") }
}

/**
 * A successful response with a null body becomes Left(ServerError()) rather than Right, so a Right
 * never holds a null body. A non-successful response becomes Left with the parsed toApiError
 * result.
 */
fun <T> Response<T>.toResult(): Result2<ApiError, T> {
    // The outer Result2 records a Throwable thrown while reading the response; the inner one is
    // the actual API outcome.
    val attempt: Result2<Throwable, Result2<ApiError, T>> = try {
        val outcome: Result2<ApiError, T> = if (isSuccessful) {
            val body = body()
            if (body == null) EitherLeft(ServerError()) else EitherRight(body)
        } else {
            EitherLeft(toApiError())
        }
        EitherRight(outcome)
    } catch (e: Throwable) {
        EitherLeft(e)
    }
    // Flattens the two levels: a caught exception becomes an UnknownError with its message, or
    // with an empty one if it has none.
    return when (attempt) {
        is EitherRight -> attempt.value
        is EitherLeft -> EitherLeft(UnknownError(attempt.value.message ?: ""))
    }
}
