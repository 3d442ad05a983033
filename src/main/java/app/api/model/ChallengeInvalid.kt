/*
 * An error holding only its message, usable as a challenge error or an ApiError.
 */
package app.api.model

data class ChallengeInvalid(override val message: String) : ChallengeError, HasMessage, apierror.OTPChallengeError, ApiError
