/*
 * Builds one-time-code challenge failures from the server's message: each companion function wraps
 * the message in one of the ChallengeError classes and returns it typed as OTPChallengeError, so
 * callers name the case without importing those classes.
 */
package apierror

import app.api.model.ChallengeError
import app.api.model.ChallengeExpired as ChallengeExpiredError
import app.api.model.ChallengeInvalid as ChallengeInvalidError
import app.api.model.ChallengeNotFound as ChallengeNotFoundError
import app.api.model.MaxVerificationAttemptsReached as MaxVerificationAttemptsReachedError
import app.api.model.TooManyAttempts

/**
 * Why a one-time-code challenge failed. The cases are the ChallengeError classes, each keeping the
 * server's message.
 */
interface OTPChallengeError : ChallengeError {

    companion object {
        fun ChallengeExpired(message: String): OTPChallengeError = ChallengeExpiredError(message)

        fun ChallengeInvalid(message: String): OTPChallengeError = ChallengeInvalidError(message)

        fun ChallengeNotFound(message: String): OTPChallengeError = ChallengeNotFoundError(message)

        fun MaxVerificationAttemptsReached(message: String): OTPChallengeError = MaxVerificationAttemptsReachedError(message)

        /**
         * Named TooManyRequests, but it builds a TooManyAttempts value.
         */
        fun TooManyRequests(message: String): OTPChallengeError = TooManyAttempts(message)
    }
}
