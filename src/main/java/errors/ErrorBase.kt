package errors

// ErrorBase: the failure of a one-time-code challenge, apierror.OTPChallengeError.
typealias ErrorBase = apierror.OTPChallengeError
