package errors

import app.api.model.RegisterAccountError

// The failures of creating an account that the create-account screen (CreateAccountViewModel)
// tells apart, each with its own message.

/** The username or address is already taken by an account. */
data object AccountExistsError : RegisterAccountError

/** The account was created but the sign-in that follows got no tokens. */
data object MissingTokensError : RegisterAccountError

/** No account was found for the sign-in that follows the creation. */
data object NoAccountFound : RegisterAccountError

/** The one-time-code challenge behind the new account failed, was not completed or was not found. */
data object RejectedAccess : RegisterAccountError

/** The server refused the request: invalid input, a vulnerable password or an invalid invite code. */
data object RejectedRequest : RegisterAccountError

/** The server refused the account's work status, with its [message]. */
data class WorkStatusError(val message: String) : RegisterAccountError
