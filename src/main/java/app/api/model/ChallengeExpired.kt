/*
 * An error holding only its message, usable as a ChallengeError or OTPChallengeError result.
 */
package app.api.model

data class ChallengeExpired(override val message: String) : ChallengeError, HasMessage, apierror.OTPChallengeError
