package parsing

import com.auth0.android.Auth0Exception
import com.auth0.android.NetworkErrorException
import com.auth0.android.authentication.AuthenticationException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Turns failed authentication requests into [AuthenticationException]s. */
class AuthErrorAdapter(private val gson: Gson = Gson()) {

    /** The error described by a JSON error body. */
    fun fromJson(reader: Reader): AuthenticationException {
        val values: Map<String, Any> = gson.fromJson(reader, object : TypeToken<Map<String, Any>>() {}.type)
        return AuthenticationException(values)
    }

    companion object {
        /** Wraps a failure to send or read a request; connection problems count as network errors. */
        @JvmStatic
        fun wrap(cause: Throwable): AuthenticationException {
            if (cause is SocketException || cause is SocketTimeoutException || cause is UnknownHostException) {
                return AuthenticationException("Failed to execute the network request", NetworkErrorException(cause))
            }
            return AuthenticationException(
                Auth0Exception.UNKNOWN_ERROR,
                "Something went wrong",
                Auth0Exception("Something went wrong", cause),
            )
        }
    }
}
