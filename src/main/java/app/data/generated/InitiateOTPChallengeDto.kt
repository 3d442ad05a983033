package app.data.generated

/**
 * The challenge the notification service opens for a one-time code, under the name its callers use.
 */
typealias InitiateOTPChallengeDto = InitiateOTPChallengeDTO
