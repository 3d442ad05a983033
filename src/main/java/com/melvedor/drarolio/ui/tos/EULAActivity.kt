/*
 * Shows the terms page in a WebView and waits for the user to accept or go back. The next button
 * calls RemoteDataSource.acceptEula on the IO dispatcher. Success with true returns RESULT_OK and
 * finishes, while false or a Failure logs the session out. The back button uses EulaClickListener,
 * and system back presses do nothing.
 */
package com.melvedor.drarolio.ui.tos

import U1.addBackCallback
import android.app.Activity
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.melvedor.drarolio.data.RemoteDataSource
import com.melvedor.drarolio.session.SessionService
import app.activity.base.BaseEulaActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import app.databinding.WebViewBinding
import app.result.Failure
import app.result.Success

class EULAActivity : BaseEulaActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        WebViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.backButton.setOnClickListener(EulaClickListener(this))
        binding.nextButton.setOnClickListener {
            lifecycleScope.launch {
                // The request runs off the main thread, and the result is handled back in
                // lifecycleScope, which cancels it if the activity is destroyed.
                when (val result = withContext(Dispatchers.IO) {
                    get<RemoteDataSource>().acceptEula()
                }) {
                    is Success -> if (result.value) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        // A false acceptance is treated the same as a Failure.
                        sessionService.logOut()
                    }
                    is Failure -> sessionService.logOut()
                }
            }
        }
        // Back presses are swallowed on this screen
        onBackPressedDispatcher.addBackCallback(this) { }
    }

    override fun onResume() {
        super.onResume()
        // Loaded on every onResume, so the page reloads whenever the screen comes back to the
        // front.
        binding.webView.loadUrl("https://www.company.example/terms-of-service/")
    }

    /**
     * Field-injected, and read only when acceptEula returns false or fails.
     */
    @Inject
    lateinit var sessionService: SessionService

}
