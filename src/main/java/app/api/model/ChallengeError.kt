package app.api.model

/**
 * Marker for the OTP challenge failures (ChallengeExpired, ChallengeInvalid, ChallengeNotFound,
 * MaxVerificationAttemptsReached, TooManyAttempts); it declares no members.
 */
interface ChallengeError : PublicUserSelections
