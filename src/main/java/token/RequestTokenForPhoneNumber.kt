package token

/**
 * Requests a verification code for a phone number; injected into the phone verification view model,
 * which holds it for the verification screens.
 */
class RequestTokenForPhoneNumber
