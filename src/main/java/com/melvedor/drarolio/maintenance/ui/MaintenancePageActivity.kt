/*
 * Shows a maintenance page in a WebView and tracks through the shared isActive flag whether an
 * instance is alive. On creation it wipes web storage, cookies, cache, history, form data and SSL
 * choices, then loads the URL from the repository's config. A feature-flag listener registered in
 * onCreate can call loadPage again or finish the activity. onDestroy unregisters that listener and
 * clears isActive.
 */
package com.melvedor.drarolio.maintenance.ui

import app.maintenance.MaintenancePageRepository
import K6.MaintenanceBaseActivity
import K6.MaintenanceWebChromeClient
import maintenance.web.MaintenanceWebViewClient
import U1.addBackCallback
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import androidx.activity.enableEdgeToEdge
import androidx.core.view.updatePadding
import com.melvedor.drarolio.common.prefs.PreferenceStore
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import app.featureflags.FeatureFlags
import q6.Logger
import q9.applyInsetsPadding
import app.databinding.WebViewHolder

class MaintenancePageActivity : MaintenanceBaseActivity() {
  @Inject lateinit var ffs: FeatureFlags
  @Inject lateinit var maintenancePageService: MaintenancePageRepository
  @Inject lateinit var dataStore: PreferenceStore
  @Inject lateinit var logger: Logger

  /**
   * No locking is needed because the binding is read only from the activity's callbacks on the
   * main thread.
   */
  internal val binding by lazy(LazyThreadSafetyMode.NONE) { WebViewHolder(this) }
  /**
   * When there is no config or no URL, an empty string is parsed instead.
   */
  private val initialUri: Uri by lazy(LazyThreadSafetyMode.NONE) {
    Uri.parse(maintenancePageService.loadConfig()?.url.orEmpty())
  }
  private val ffsListener = MaintenanceFlagListener(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    // Sets the flag to true. If it is already true, for example while an older instance is not yet
    // destroyed, it stays true.
    isActive.compareAndSet(false, true)
    // Edge-to-edge is enabled before super.onCreate so the window draws behind the system bars
    // from the start.
    enableEdgeToEdge()

    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    binding.presenter.bind(this)

    // The WebView content would otherwise sit under the status and navigation bars, so it is
    // padded by their insets.
    binding.webView.applyInsetsPadding { view, insets ->
      view.updatePadding(top = insets.top, bottom = insets.bottom)
    }
    // Start every visit from a clean web state
    WebStorage.getInstance().deleteAllData()
    CookieManager.getInstance().apply {
      removeAllCookies(null)
      flush()
    }

    binding.webView.clearCache(true)
    binding.webView.clearHistory()
    binding.webView.clearFormData()
    binding.webView.clearMatches()
    binding.webView.clearSslPreferences()
    // Back closes the screen at once instead of stepping back through WebView history.
    onBackPressedDispatcher.addBackCallback(this) { finish() }
    // This listener must be matched by the unregister in onDestroy so the destroyed activity is
    // not called back.
    ffs.registerListener("and-2024.08.15-maintenance-page-configs", ffsListener)
    loadPage(initialUri)
  }

  /**
   * Settings and both clients are set again on each call, so a reload from the flag listener gets
   * the same setup. LOAD_NO_CACHE forces each load from the network.
   */
  fun loadPage(uri: Uri) {
    binding.webView.run {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webViewClient = MaintenanceWebViewClient(this@MaintenancePageActivity)
        webChromeClient = MaintenanceWebChromeClient(this@MaintenancePageActivity, 0)
        logger.log("Loading URL: $uri")
        loadUrl(uri.toString())
      }
  }

  override fun onDestroy() {
    super.onDestroy()
    ffs.unregisterListener(ffsListener)
    // The flag is cleared only after the listener is removed.
    isActive.set(false)
  }

  companion object {
    /**
     * Shared by all instances, so other code can check whether a maintenance page is showing.
     */
    @JvmField val isActive = AtomicBoolean(false)
  }
}
