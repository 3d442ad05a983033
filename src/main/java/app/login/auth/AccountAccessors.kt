package app.login.auth

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.auth0.android.Auth0
import com.auth0.android.provider.CustomTabsOptions
import com.auth0.android.util.Auth0UserAgent
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** The user agent the account reports with its requests. */
internal val Auth0.userAgent: Auth0UserAgent
    get() = auth0UserAgent

/** The account's domain as a URL, e.g. "https://tenant.example/". */
internal val Auth0.domainUrl: HttpUrl
    get() = getDomainUrl().toHttpUrl()

/** The text form of the URL, e.g. "https://tenant.example/authorize". */
internal val HttpUrl.url: String
    get() = toString()

/**
 * Adds the path segment found in [segments] between [pos] and [limit]. With [addTrailingSlash] an
 * empty segment follows it, so the path ends in "/". [alreadyEncoded] keeps the segment as given.
 */
internal fun HttpUrl.Builder.addPathSegments(
    segments: String,
    pos: Int,
    limit: Int,
    addTrailingSlash: Boolean,
    alreadyEncoded: Boolean,
): HttpUrl.Builder {
    val segment = segments.substring(pos, limit)
    if (alreadyEncoded) addEncodedPathSegment(segment) else addPathSegment(segment)
    if (addTrailingSlash) addPathSegment("")
    return this
}

/** Whether some installed app can open a web page, so the login can be shown in a browser. */
internal fun CustomTabsOptions.hasCompatibleBrowser(pm: PackageManager): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        .addCategory(Intent.CATEGORY_BROWSABLE)
    return pm.queryIntentActivities(intent, 0).isNotEmpty()
}
