package com.melvedor.drarolio.ui.profile

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import app.api.errors.SpannableUtils
import androidx.core.graphics.ColorUtils
import app.flow2.EditProfileStateCollector
import app.flow2.ErrorAt
import app.flow2.Sentinel

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@AndroidEntryPoint
class EditProfileFragment : BaseProfileFragment() {

    private fun registerCollectors() {
        // Collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and never touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectSection1() }
            launch { collectSection2() }
            // Exactly one of sections 3 and 4 is collected, chosen once by the contact-preferences
            // flag.
            if (featureFlags.isContactPreferencesEnabled()) {
                launch { collectSection3() }
            } else {
                launch { collectSection4() }
            }
            // Address search and selection are only collected when the CPF flag is on.
            if (featureFlags.isCpfFeatureEnabled()) {
                launch {
                    viewModel.addressState.collect(::bindSearchedAddress)
                }
                launch {
                    viewModel.events.collect(::bindAddressSelection)
                }
            }
            launch {
                viewModel.saveEnabled.collect { enableSave ->
                    Logger.e(TAG, "Enable save: $enableSave")
                    // Before the options menu exists this emission changes nothing and is not
                    // applied later.
                    optionsMenu?.findItem(R.id.action_save)?.apply {
                        isEnabled = enableSave
                        val titleColor = if (enableSave) {
                            ContextCompat.getColor(requireContext(), R.color.white)
                        } else {
                            ColorUtils.setAlphaComponent(ContextCompat.getColor(requireContext(), R.color.white), 128)
                        }
                        val saveTitle = getString(R.string.save)
                        title =
                            SpannableUtils.getSpannableTextWithFont(titleColor, saveTitle, saveTitle)
                    }
                }
            }
            launch {
                // Every saved event reaches the collector; the snackbar is only an extra shown
                // when showSavedSnackbar is set.
                viewModel.savedEvent.onEach {
                    if (viewModel.showSavedSnackbar) {
                        with(binding.root) {
                            Snackbar.make(this, resources.getString(R.string.edit_profile_saved_success), 3000)
                                .apply {
                                    setTextColor(ContextCompat.getColor(requireContext(), R.color.snack_bar_text_color))
                                    setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.snack_bar_color))
                                }.show()
                        }
                    }
                }.collect(EditProfileStateCollector(this@EditProfileFragment, 5))
            }
            launch {
                viewModel.formErrors.collect { error ->
                    clearErrors()
                    // Read on each emission, so the error goes to whichever form the flag
                    // currently selects.
                    val isContactEnabled = featureFlags.isContactPreferencesEnabled()
                    if (isContactEnabled) {
                        when (error) {
                            Sentinel.Idle -> {
                                with(binding.extendedForm.firstNameInput) {
                                    requestFocus()
                                    binding.extendedForm.firstNameLayout.error = getString(R.string.edit_profile_error)
                                }
                            }

                            Sentinel.Done -> {
                                with(binding.extendedForm.lastNameInput) {
                                    requestFocus()
                                    binding.extendedForm.lastNameLayout.error = getString(R.string.edit_profile_error)
                                }
                            }

                            is ErrorAt -> {
                                // Scroll to the row of the preference list that holds the error
                                val conSum = binding.extendedForm.preferencesSection.y +
                                    binding.extendedForm.preferencesContainer.getChildAt(error.index).y
                                // For example, a section at y 400 and a row at y 120 scroll to
                                // 520. error.index must be a valid child index.
                                with(binding.extendedForm.scrollView) { smoothScrollTo(0, conSum.toInt()) }
                            }
                        }
                    } else {
                        // The simple form has no preference rows, so ErrorAt is ignored here.
                        when (error) {
                            Sentinel.Idle -> {
                                with(binding.simpleForm.firstNameInput) {
                                    requestFocus()
                                    binding.simpleForm.firstNameLayout.error = getString(R.string.edit_profile_error)
                                }
                            }

                            Sentinel.Done -> {
                                with(binding.simpleForm.lastNameInput) {
                                    requestFocus()
                                    binding.simpleForm.lastNameLayout.error = getString(R.string.edit_profile_error)
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
            launch { collectSection10() }
        }
    }
}
