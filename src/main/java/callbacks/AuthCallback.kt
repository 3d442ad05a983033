package callbacks

/** Auth0's callback: told the result of a login, or why it failed. */
typealias AuthCallback<T, E> = com.auth0.android.callback.Callback<T, E>
