package com.melvedor.drarolio.ui.auth.signup.aboutself

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.melvedor.drarolio.R
import onboarding.AboutYourselfFieldError
import onboarding.TellAboutYourselfFragmentArgs
import onboarding.TellAboutYourselfViewState

/**
 * Shows one form state: the continue button follows enableNextButton, a too-long field gets the
 * length error and the focus, and a next event carries the trimmed name and job title on with the
 * account to the phone-number step. Each event is handled once.
 */
internal fun TellAboutYourselfFragment.handleFormState(state: TellAboutYourselfViewState) {
    binding.continueButton.isEnabled = state.enableNextButton
    state.showFormError?.getContentIfNotHandled()?.let { field ->
        binding.firstNameLayout.error = null
        binding.lastNameLayout.error = null
        binding.emailLayout.error = null
        val (input, layout) = when (field as AboutYourselfFieldError) {
            AboutYourselfFieldError.FIRST_NAME -> binding.firstNameInput to binding.firstNameLayout
            AboutYourselfFieldError.LAST_NAME -> binding.lastNameInput to binding.lastNameLayout
            AboutYourselfFieldError.JOB_TITLE -> binding.emailInput to binding.emailLayout
        }
        layout.error = getString(R.string.max_length_t, "40")
        input.requestFocus()
    }
    state.next?.getContentIfNotHandled() ?: return
    val form = viewModel.form
    val account = TellAboutYourselfFragmentArgs.fromBundle(requireArguments()).account.copy(
        firstName = form.firstName.trim(),
        lastName = form.lastName.trim(),
        jobTitle = form.jobTitle.trim(),
    )
    findNavController().navigate(R.id.signUpAddPhoneNumberFragment, bundleOf("account" to account))
}
