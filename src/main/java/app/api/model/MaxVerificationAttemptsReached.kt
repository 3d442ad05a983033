package app.api.model

/**
 * ChallengeError variant; message passed through unchanged via HasMessage.
 */
data class MaxVerificationAttemptsReached(override val message: String) : ChallengeError, HasMessage, apierror.OTPChallengeError
