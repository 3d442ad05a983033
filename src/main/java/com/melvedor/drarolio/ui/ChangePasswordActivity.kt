/*
 * Drives a change-password screen in which the new password is checked against two
 * PasswordValidator criteria after every edit. Each result is shown by animating a disabled
 * SmoothCheckBox, and the submit button is enabled only when both criteria pass. The button's
 * click handler repeats the checks and moves focus to the first failing checkbox; when both pass,
 * it switches the screen to its loading state. The keyboard's Done action moves from the old
 * password field to the new one, and from the new one triggers the same click when validation
 * passes.
 */
package com.melvedor.drarolio.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged

import base.BaseActivity

import data.Repository

import databinding.ActivityChangePasswordBinding

import navigation.Navigator
import navigation.Screen

import session.SessionManager

import util.PasswordValidator
import util.applyInsets

import javax.inject.Inject

class ChangePasswordActivity : BaseActivity(), Screen, TextView.OnEditorActionListener {

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var navigator: Navigator

    /**
     * With LazyThreadSafetyMode.NONE there is no synchronization, so the binding must only be
     * touched from the main thread, where every use here runs.
     */
    private val binding: ActivityChangePasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangePasswordBinding.inflate(
            layoutInflater
        )
    }

    /**
     * INVISIBLE keeps the button's layout space while the loading view is shown; the loading view
     * collapses with GONE when idle.
     */
    private fun setLoading(loading: Boolean) {
        binding.changePasswordButton.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        binding.loadingView.isActivated = loading
    }

    private fun validateInputs(): Boolean {
        // animateToggle sets the checkbox state at once, before its animation plays, so reading
        // isChecked right after gives this validation's result.
        binding.passwordCriteriaOneCheckbox.animateToggle(PasswordValidator.meetsCriteriaOne(binding.newPasswordEditText.text.toString()))
        val criteriaOneMet = binding.passwordCriteriaOneCheckbox.isChecked
        binding.passwordCriteriaTwoCheckbox.animateToggle(PasswordValidator.meetsCriteriaTwo(binding.newPasswordEditText.text.toString()))
        val criteriaTwoMet = binding.passwordCriteriaTwoCheckbox.isChecked
        // Validation and enabling the button happen together, so the button never lags behind the
        // latest text.
        return (criteriaOneMet and criteriaTwoMet).also {
            binding.changePasswordButton.isEnabled = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.oldPasswordEditText.applyInsets(window)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        binding.loadingView.isActivated = false

        // the criteria checkboxes only reflect validation and cannot be toggled by the user
        binding.passwordCriteriaOneCheckbox.isEnabled = false
        binding.passwordCriteriaTwoCheckbox.isEnabled = false
        // disable the submit button, can only submit once inputs are valid
        binding.changePasswordButton.isEnabled = false

        // Re-validates on click as well, since the click can also come from callOnClick in
        // onEditorAction.
        binding.changePasswordButton.setOnClickListener {

            binding.passwordCriteriaOneCheckbox.animateToggle(PasswordValidator.meetsCriteriaOne(binding.newPasswordEditText.text.toString()))
            val criteriaOneMet = binding.passwordCriteriaOneCheckbox.isChecked
            binding.passwordCriteriaTwoCheckbox.animateToggle(PasswordValidator.meetsCriteriaTwo(binding.newPasswordEditText.text.toString()))
            val criteriaTwoMet = binding.passwordCriteriaTwoCheckbox.isChecked

            // Criterion one is checked first, so when both fail, focus goes to the first checkbox.
            if (criteriaOneMet.not()) {
                binding.passwordCriteriaOneCheckbox.requestFocus()
                return@setOnClickListener
            }
            if (criteriaTwoMet.not()) {
                binding.passwordCriteriaTwoCheckbox.requestFocus()
                return@setOnClickListener
            }

            setLoading(true)
        }

        // both password fields share the same input filter
        binding.oldPasswordEditText.filters = binding.oldPasswordEditText.filters + PasswordValidator.inputFilter
        binding.newPasswordEditText.filters = binding.newPasswordEditText.filters + PasswordValidator.inputFilter

        binding.oldPasswordEditText.setOnEditorActionListener(this)
        // Runs after every edit, so the checkboxes and the button follow each keystroke.
        binding.newPasswordEditText.doAfterTextChanged {
            validateInputs()
        }

        binding.newPasswordEditText.setOnEditorActionListener(this)
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (view == binding.oldPasswordEditText) {
                // user moved from old password to new password
                binding.newPasswordEditText.requestFocus()
            } else if (view == binding.newPasswordEditText) {
                // user submitted the new password input
                if (validateInputs()) {
                    // Runs the button's click handler directly, which validates again before
                    // showing the loading state.
                    binding.changePasswordButton.callOnClick()
                }
            }
        }
        // Only Done is consumed; other actions fall through to the default handling.
        return actionId == EditorInfo.IME_ACTION_DONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override val screenName = "DrarolioChangePasswordView"
}
