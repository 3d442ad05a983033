package app.api.errors

import callback.AuthCallback
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.provider.CustomTabsOptions
import pkce.PkceFlow

/**
 * One authorize request sent through the browser: the query [parameters] and extra [headers], the
 * proof key, the expected token issuer, and the [callback] that receives the outcome.
 */
class AuthRequest(
    val account: Auth0,
    val callback: AuthCallback,
    parameters: Map<String, String>,
    val customTabsOptions: CustomTabsOptions,
) {
    /** A copy, so later changes do not reach the caller's map. */
    val parameters: MutableMap<String, String> = LinkedHashMap(parameters)
    val headers: MutableMap<String, String> = LinkedHashMap()
    var pkce: PkceFlow? = null
    var issuer: String? = null
    val requestOptions = ApiOptions(account)

    /** The API client of [account], through which the authorization code is exchanged. */
    class ApiOptions(val account: Auth0) {
        val client = AuthenticationAPIClient(account)
    }
}
