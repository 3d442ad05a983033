/*
 * Represents a generic failure whose only data is a message, defaulting to "Something went wrong".
 * The class implements a long list of error interfaces, so one instance can be returned wherever
 * any of those failure types is expected. Two instances are equal when their messages match, and
 * the hash uses the message alone, which keeps equals and hashCode consistent. The companion's
 * serializer() hands out UnknownErrorSerializer, so encoding and decoding follow that object's
 * rules.
 */
package app.api.model

import kotlinx.serialization.KSerializer

/**
 * The interfaces cover login, profile, chat, organization and other flows, so this type can stand
 * in as the catch-all error in each of them.
 */
class UnknownError2(
    override val message: String = "Something went wrong"
) : ApiError, ValidationFailure, CreateNoteResult, ErrorBase, ProfileVisibilityGridHolder, HiltInstructionsComponent, PublicUserSelections,
    BackupAddressError,
    ErrorInfo, WorkStatusProxy, JoinError, OrganizationEntity2, AppError2, SelfObjectAdapter, ChatDaoImpl, ErrorDetails,
    ProfileSectionSelections, NoteError, ErrorCode, CalendarItemState, ErrorSource, ErrorStatus, ErrorScope,
    LoginError, RefreshTokenError, PasswordChangeError, RegisterAccountError, SSOProfileError,
    RestApiError, apierror.GenericError, apierror.OrganizationError, apierror.ChatError, apierror.OTPChallengeError, apierror.Error,
    apierror.ResetPasswordError, apierror.ProfileError, apierror.MessageTemplateError, apierror.PagerError, apierror.SetAddressOrderError,
    apierror.JoinOrganizationError, apierror.UserError, apierror.UserInvitationError, apierror.TaskError, apierror.SimpleError,
    errors.FetchUserError, errors.UpdateProfileError, errors.AddAddressError,
    ErrorTrace, AddressBaseSelections, HasMessage, DownloadScheduleError {

    /**
     * Returns the same string as the message property.
     */
    override fun errorMessage(): String {
        return message
    }

    /**
     * Identity is irrelevant here: two separate instances with the same message compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UnknownError2) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    /**
     * The printed name is "UnknownError" and not the Kotlin class name.
     */
    override fun toString(): String {
        return "UnknownError(message=$message)"
    }

    companion object {
        /**
         * Exposes the serializer by hand, so callers reach UnknownErrorSerializer through this
         * method.
         */
        fun serializer(): KSerializer<UnknownError2> {
            return UnknownErrorSerializer
        }
    }
}
