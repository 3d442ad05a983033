package callback

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

/** Receives the outcome of a browser login: the credentials, or why it failed. */
typealias AuthCallback = Callback<Credentials, AuthenticationException>
