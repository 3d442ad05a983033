package sso

/** AppAuth's authorization response (the WorkOS SSO result). */
typealias WorkOsAuthResult = net.openid.appauth.AuthorizationResponse
