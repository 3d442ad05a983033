/*
 * Shows the organization's terms page through a data-bound view model and returns the user's
 * decision as the activity result. With no terms URL, the screen finishes at once with RESULT_OK.
 * tosResult true gives RESULT_OK, and any other value or the cancel button gives RESULT_CANCELED.
 * System back presses do nothing.
 */
package com.melvedor.drarolio.ui.tos

import app.dispatch2.ActivityBindingDelegate
import U1.addBackCallback
import android.app.Activity
import android.os.Bundle
import android.webkit.WebViewClient
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import app.activity.base.BaseTOSActivity
import javax.inject.Inject
import app.di2.ViewModelFactory
import q9.setClickListener
import app.databinding.ActivityTosBinding

class TOSActivity : BaseTOSActivity() {

    private val binding: ActivityTosBinding by ActivityBindingDelegate(R.layout.activity_tos)
    /**
     * The factory is read only when viewModel is first used in onCreate, so viewModelFactory must
     * be injected by then.
     */
    private val viewModel: TermsOfServiceVM by assistedViewModels { viewModelFactory.create() }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout's bindings observe LiveData with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.webView.webViewClient = WebViewClient()
        binding.cancelButton.setClickListener { setResult(Activity.RESULT_CANCELED);finish() }
        // Back presses are swallowed on this screen
        onBackPressedDispatcher.addBackCallback(this) { }

        viewModel.organization.observe(this) {
            // A null org, a null tosWeb or an empty URL skips the terms, returns RESULT_OK and
            // finishes.
            when (val url = it.org?.tosWeb) {
                null, "" -> setResult(Activity.RESULT_OK).apply { finish() }
                else -> binding.webView.loadUrl(url)
            }
        }

        viewModel.tosResult.observe(this) {
            when (it) {
                // Any value other than true, including false, cancels.
                true -> setResult(Activity.RESULT_OK).apply { finish() }
                else -> setResult(Activity.RESULT_CANCELED).apply { finish() }
            }
        }
    }

}
