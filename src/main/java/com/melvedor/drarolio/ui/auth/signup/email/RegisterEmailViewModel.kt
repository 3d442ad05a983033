/*
 * Holds the state of the email sign-up step and checks the entered address. Each edit to email
 * republishes state. next() checks the format, then asks isAddressAvailable whether the address is
 * free. If it is, OAuth organizations are loaded from the network and searched for one listing the
 * email, ignoring case. A match goes out on organizationEvent, and otherwise state carries a
 * prefill event. Every update builds a whole new RegisterEmailState, so any field that is not
 * passed falls back to its default.
 */
package com.melvedor.drarolio.ui.auth.signup.email

import androidx.activity.t_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bindable.observable
import com.melvedor.drarolio.R
import com.melvedor.drarolio.domain.RequestPolicy
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.vm.ObservableViewModel
import errors.EmailError
import events.Event
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import livedata.updateValue
import organizations.OAuthOrganization
import patterns.EmailPatterns
import registeremail.RegisterEmailState
import app.analytics.events.AnalyticsTracker as Analytics
import usecases.GetOAuthOrganizations
import usecases.IsAddressAvailable

class RegisterEmailViewModel(
    private val isAddressAvailable: IsAddressAvailable,
    private val getOAuthOrganizations: GetOAuthOrganizations,
    private val analytics: Analytics,
) : ObservableViewModel() {

    val state = MutableLiveData<RegisterEmailState>()

    /**
     * Each edit rebuilds state with showError true only for non-blank text, and every other field
     * returns to its default.
     */
    var email: String by observable(25, this, "") { _, newValue ->
        updateState(showError = newValue.isNotBlank())
    }

    val organizationEvent = MutableLiveData<Event<OAuthOrganization>>()

    init {
        // The initial state is all defaults: not loading, no events, and showError false.
        updateState()
    }

    private fun updateState(
        isLoading: Boolean = false,
        errorMessage: Event<Int>? = null,
        invalidEmailFormat: Event<EmailError>? = null,
        prefillEmail: Event<String>? = null,
        showError: Boolean = false
    ) {
        updateValue(state, RegisterEmailState(isLoading, errorMessage, invalidEmailFormat, prefillEmail, showError))
    }

    fun next() {
        analytics.logEvent("sign_up_email_address_next_button_pressed", mapOf("email" to email))
        // A bad format stops here with no network call. For example, "abc" posts an InvalidFormat
        // event.
        if (!EmailPatterns.EMAIL_ADDRESS.matcher(email).matches()) {
            updateState(invalidEmailFormat = Event(EmailError.InvalidFormat), showError = true)
            return
        }
        // Later updates omit isLoading, so whichever result arrives sets it back to false.
        updateState(isLoading = true)
        viewModelScope.launch {
            val isAvailable = isAddressAvailable(IsAddressAvailable.AddressArgs(email, AddressType.EMAIL))
            if (t_2.D(isAvailable, false)) {
                // filterIsInstance drops any emission that is not a list. collect runs once per
                // list, so state can update more than once.
                getOAuthOrganizations(RequestPolicy.NETWORK_ONLY)
                    .filterIsInstance<List<OAuthOrganization>>()
                    .collect { organizations ->
                        val oAuthOrganization = organizations.find { organization ->
                            organization.addresses.any { email.equals(it, ignoreCase = true) }
                        }
                        if (oAuthOrganization != null) {
                            updateState(showError = true)
                            // State is updated first, which clears loading, and the organization
                            // is then sent as a separate event.
                            organizationEvent.value = Event(oAuthOrganization)
                        } else {
                            updateState(prefillEmail = Event(email), showError = true)
                        }
                    }
            } else {
                // Reached when the availability result fails the check above, and the address is
                // reported as already in use.
                updateState(errorMessage = Event(R.string.error_email_already_in_used), showError = true)
            }
        }
    }
}
