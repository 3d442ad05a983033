/*
 * A generic error holding one message, defaulting to "Something went wrong", returnable as any of
 * its listed error types.
 */
package app.api.model

data class AppError(override val message: String = "Something went wrong") :
    HasMessage,
    RegisterAccountError,
    SelfObjectAdapter,
    NoteError,
    ResponseFault,
    CalendarItemState,
    ServerFault,
    app.api.model.WorkStatusProxy,
    SiteError,
    ApiFailure,
    apierror.UserError,
    apierror.ResetPasswordError,
    PasswordChangeError
