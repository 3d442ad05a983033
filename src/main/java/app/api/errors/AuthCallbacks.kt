package app.api.errors

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.CustomTabsOptions

/** Hands an authorize request to the browser. */
object AuthCallbacks {
    // The extras AuthenticationActivity reads; its own constants are internal to the library.
    private const val EXTRA_AUTHORIZE_URI = "com.auth0.android.EXTRA_AUTHORIZE_URI"
    private const val EXTRA_LAUNCH_AS_TWA = "com.auth0.android.EXTRA_LAUNCH_AS_TWA"
    private const val EXTRA_CT_OPTIONS = "com.auth0.android.EXTRA_CT_OPTIONS"

    /**
     * Opens [authorizeUri] through the auth library's [AuthenticationActivity], in a custom tab
     * styled by [options]; the result comes back to that activity.
     */
    @JvmStatic
    fun openBrowser(context: Context, authorizeUri: Uri, options: CustomTabsOptions) {
        val intent = Intent(context, AuthenticationActivity::class.java)
        intent.putExtra(EXTRA_AUTHORIZE_URI, authorizeUri)
        intent.putExtra(EXTRA_LAUNCH_AS_TWA, false)
        intent.putExtra(EXTRA_CT_OPTIONS, options)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
