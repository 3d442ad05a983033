package config

import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * The single sign-on endpoints (authorize and token) of each backend region, as the graph builds
 * them for the sign-in flow: [ca], [us] and [eu].
 */
class SsoConfigurations(
    val ca: AuthorizationServiceConfiguration,
    val us: AuthorizationServiceConfiguration,
    val eu: AuthorizationServiceConfiguration
)
