package app.api.model

/**
 * ChallengeError variant; the given message is returned as is.
 */
data class TooManyAttempts(override val message: String) : ChallengeError, HasMessage, apierror.OTPChallengeError
