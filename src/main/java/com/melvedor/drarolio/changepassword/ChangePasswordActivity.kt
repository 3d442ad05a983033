/*
 * Runs a password-change screen: it inflates a data-bound layout, gives it the view model and
 * keeps whitespace out of both password fields. Four coroutines in the activity's lifecycle scope
 * collect the view model's streams. Errors become newline-joined text, finish events close the
 * screen, messages show as long toasts, and submit events call back into the view model to change
 * the password.
 */
package com.melvedor.drarolio.changepassword

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.events.ScreenTrackable
import app.auth.ui.HiltBaseActivity
import app.databinding.ChangePasswordBinding
import app.model.resolveText
import app.support3.focusWithKeyboard
import app.support3.whitespaceFilter
import kotlinx.coroutines.launch

class ChangePasswordActivity : HiltBaseActivity(), ScreenTrackable {
    /**
     * NONE skips locking, so the binding must only be reached from one thread.
     */
    internal val binding: ChangePasswordBinding by lazy(LazyThreadSafetyMode.NONE) { ChangePasswordBinding.inflate(layoutInflater) }
    private val viewModel: ChangePasswordVM by viewModels()

    override val screenName: String = "DrarolioChangePasswordView"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.oldPasswordEditText.focusWithKeyboard(window)

        // Setup toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The lifecycle owner lets the layout's view-model bindings observe lifecycle-aware data.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Setup input filters
        binding.oldPasswordEditText.filters += whitespaceFilter
        binding.newPasswordInput.filters += whitespaceFilter

        lifecycleScope.launch {
            launch {
                viewModel.errors.flow.collect {
                    // Each emission replaces the whole error text, and an empty list clears it.
                    binding.errorText.text = it.joinToString("\n") { error -> error.message }
                }
            }

            launch {
                viewModel.finishEvents.flow.collect { finish() }
            }

            launch {
                viewModel.messages.flow.collect {
                    // Show the message to the user
                    android.widget.Toast.makeText(this@ChangePasswordActivity, resolveText(it, resources), android.widget.Toast.LENGTH_LONG).show()
                }
            }

            launch {
                viewModel.submitEvents.flow.collect {
                    // Each submit event calls changePassword once, so repeated events mean
                    // repeated calls.
                    viewModel.changePassword()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow enabled on the toolbar, which closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
