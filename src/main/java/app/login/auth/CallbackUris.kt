package app.login.auth

import android.net.Uri
import android.util.Log
import android.webkit.URLUtil

/** The redirect URI a browser login returns to. */
object CallbackUris {
    private const val TAG = "CallbackUris"

    /**
     * [domain] with its scheme replaced by [scheme] and the path "android/[packageName]/callback",
     * e.g. "https://tenant.example/android/app.package/callback". Null when [domain] is not a
     * valid URL.
     */
    @JvmStatic
    fun callbackUri(scheme: String, packageName: String, domain: String): String? {
        if (!URLUtil.isValidUrl(domain)) {
            Log.e(TAG, "The domain is invalid and the callback URI will not be set: $domain")
            return null
        }
        val uri = Uri.parse(domain).buildUpon()
            .scheme(scheme)
            .appendPath("android")
            .appendPath(packageName)
            .appendPath("callback")
            .build()
        Log.v(TAG, "The callback URI is: $uri")
        return uri.toString()
    }
}
