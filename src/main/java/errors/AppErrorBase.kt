package errors

/**
 * Why sending or checking a one-time verification code failed.
 */
typealias AppErrorBase = apierror.OTPChallengeError
