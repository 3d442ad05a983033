/*
 * Drives a maintenance page's loading indicator from WebView page events and logs load failures
 * through the activity's logger. Page start turns loading on and page finish turns it off, each
 * only while MaintenancePageActivity.isActive reads true. The three error callbacks log the
 * failure and then defer to WebViewClient's default handling.
 */
package maintenance.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity
import logging.Logger as Logger2

/**
 *
 * a web view client that updates the loading state and logs page load errors
 */
class MaintenanceWebViewClient(val activity: MaintenancePageActivity): WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The check keeps page events from touching the presenter while the shared isActive flag
        // is false.
        if (MaintenancePageActivity.isActive.get()) {
            activity.binding.presenter.setLoading(true)

        }
    }
    override fun onPageFinished(view: WebView?, url: String?) {
        if (MaintenancePageActivity.isActive.get()) {
            activity.binding.presenter.setLoading(false)

        }
    }
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // The ?. calls print null for a null error instead of throwing.
        activity.logger.log("Web Resource Error: code=${error?.errorCode}, description=${error?.description}")
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // The reason phrase and status code come from the server's response, and either prints as
        // null when errorResponse is null.
        activity.logger.log("HTTP Error: reason=${errorResponse?.reasonPhrase}, statusCode=${errorResponse?.statusCode}")
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        activity.logger.log("SSL Error: $error")
        // WebViewClient's base implementation cancels the load through the handler, so the page
        // stops after the SSL error is logged.
        super.onReceivedSslError(view, handler, error)
    }

}
