package pkce

/**
 * The proof-key state of one browser login: the verifier kept on the device, the challenge sent
 * with the authorize request, and what the later code exchange needs (the API client, the redirect
 * URI and the request headers).
 */
class PkceFlow {
    var apiOptions: Any? = null
    var redirectUri: String? = null
    var codeVerifier: String? = null
    var codeChallenge: String? = null
    var headers: Map<String, String> = emptyMap()
}
