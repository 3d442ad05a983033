package token

/**
 * Checks the verification code sent to a phone number; injected into the phone verification view
 * model, which holds it for the verification screens.
 */
class VerifyTokenForPhoneNumber
