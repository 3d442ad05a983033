package app.auth.visibility

import android.webkit.WebView
import app.databinding.AuthBrowserBinding

/** The embedded browser's web view (the binding's web view). */
val AuthBrowserBinding.webView: WebView
    get() = mWebView
