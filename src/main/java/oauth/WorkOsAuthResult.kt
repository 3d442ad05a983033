package oauth

/** AppAuth's authorization response (the WorkOS SSO redirect carries it). */
typealias WorkOsAuthResult = net.openid.appauth.AuthorizationResponse

/** AppAuth's builder of an authorization response. */
typealias WorkOsAuthResultBuilder = net.openid.appauth.AuthorizationResponse.Builder

/** AppAuth's authorization-request errors (STATE_MISMATCH and the rest). */
typealias SsoResultFactory = net.openid.appauth.AuthorizationException.AuthorizationRequestErrors
