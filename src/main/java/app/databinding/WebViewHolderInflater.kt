package app.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.melvedor.drarolio.R

/**
 * Builds the web page screen for [activity]: a frame holding a full-size web view with the loading
 * indicator on top of it.
 */
fun WebViewHolder(activity: Activity): WebViewHolder {
    val container = FrameLayout(activity)
    val webView = WebView(activity)
    container.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    val progress = ProgressBinding(LayoutInflater.from(activity).inflate(R.layout.loading_progress, container, false))
    container.addView(progress.root)
    return WebViewHolder(container, progress, webView)
}
