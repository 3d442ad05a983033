package app.login.auth

import com.auth0.android.request.JsonAdapter

/** Reads a successful response body into its result, whatever the result type is. */
typealias AuthResultAdapter = JsonAdapter<*>
