package events

// EmailVerificationEvent: the entered email address is not valid, validation.ValidationError.InvalidEmail.
typealias EmailVerificationEvent = validation.ValidationError.InvalidEmail
