package errors

// OtpError: the failure of a one-time-code challenge, apierror.OTPChallengeError.
typealias OtpError = apierror.OTPChallengeError
