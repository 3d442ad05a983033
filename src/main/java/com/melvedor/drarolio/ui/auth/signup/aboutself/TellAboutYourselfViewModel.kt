/*
 * Holds the personal-info form and publishes its view state as LiveData. Each form edit enables
 * the next button only while all three fields have text. Submit logs an analytics event, checks
 * that each trimmed field is at most 40 characters, then emits either a next event or a field
 * error.
 */
package com.melvedor.drarolio.ui.auth.signup.aboutself

import app.analytics.events.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.Event
import onboarding.AboutYourselfFieldError
import onboarding.AboutYourselfModel
import onboarding.TellAboutYourselfViewState

class TellAboutYourselfViewModel(
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Edits in the form call onFormChanged, which recomputes the enabled flag.
     */
    val form: AboutYourselfModel by lazy { AboutYourselfModel(::onFormChanged) }
    val formState = MutableLiveData<TellAboutYourselfViewState>()

    init {
        // The button starts disabled until every field has text.
        updateState(enable = false)
    }

    fun submit() {
        val params = mapOf(
            "first_name" to form.firstName,
            "last_name" to form.lastName,
            "job_title" to form.jobTitle
        )
        // Tracked before validation, so rejected submits are logged too, with the untrimmed
        // values.
        analytics.track("sign_up_personal_info_next_button_pressed", params)

        var isFormValid = true
        var fieldInputError: AboutYourselfFieldError? = null
        if (form.jobTitle.trim().length > 40) {
            fieldInputError = AboutYourselfFieldError.JOB_TITLE
            isFormValid = false
        }
        if (form.lastName.trim().length > 40) {
            fieldInputError = AboutYourselfFieldError.LAST_NAME
            isFormValid = false
        }
        // Checked last, so it wins: a 41-character first name plus a 50-character job title
        // reports FIRST_NAME.
        if (form.firstName.trim().length > 40) {
            fieldInputError = AboutYourselfFieldError.FIRST_NAME
            isFormValid = false
        }

        // When invalid, fieldInputError is always set, so the else branch always reports an error.
        if (isFormValid) {
            updateState(next = Event(Unit), enable = true)
        } else if (fieldInputError != null) {
            updateState(showFormError = Event(fieldInputError), enable = true)
        }
    }

    internal fun updateState(
        showFormError: Event<AboutYourselfFieldError>? = null,
        next: Event<Unit>? = null,
        enable: Boolean,
    ) {
        // Each call replaces the whole state; fields left out become null.
        formState.value = TellAboutYourselfViewState(showFormError, next, enable)
    }

    // The next button is enabled only while every field has text
    private fun onFormChanged(firstName: String, lastName: String, jobTitle: String) {
        // isNotBlank treats whitespace-only text as empty.
        val isFormValid = firstName.isNotBlank() && lastName.isNotBlank() && jobTitle.isNotBlank()
        updateState(enable = isFormValid)
    }
}
