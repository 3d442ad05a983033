package app.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName keeps the encoded type name unchanged if the class is renamed or moved. The
 * message is its only serialized property.
 */
@Serializable
@SerialName("com.melvedor.drarolio.common.errors.NetworkError")
data class NetworkError(override val message: String) :
    ApiError,
    api.CreateNoteResult,
    RestApiError, apierror.GenericError, apierror.OrganizationError, apierror.ChatError, apierror.OTPChallengeError, apierror.Error,
    apierror.ResetPasswordError, apierror.ProfileError, apierror.MessageTemplateError, apierror.PagerError, apierror.SetAddressOrderError,
    apierror.JoinOrganizationError, apierror.UserError, apierror.UserInvitationError, apierror.TaskError, apierror.SimpleError,
    LoginError, HasMessage, DownloadScheduleError,
    RefreshTokenError,
    PasswordChangeError,
    RegisterAccountError,
    SSOProfileError,
    app.api.model.ApiError2,
    ApiFailure,
    OrganizationBaseSelections,
    AppError3,
    SiteError,
    PublicUserSelections,
    ErrorInfo,
    BackupAddressError,
    app.api.model.WorkStatusProxy,
    JoinError,
    OrganizationEntity2,
    AppError2,
    SelfObjectAdapter,
    ChatDaoImpl,
    LimitError,
    ProfileSectionSelections,
    NoteError,
    ResponseFault,
    CalendarItemState,
    ClientFault,
    ServerFault,
    RetryableError,
    AuthError,
    ChallengeError,
    errors.FetchUserError, errors.UpdateProfileError, errors.AddAddressError,
    AddressBaseSelections
