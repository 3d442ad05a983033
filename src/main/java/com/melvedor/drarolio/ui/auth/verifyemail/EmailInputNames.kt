package com.melvedor.drarolio.ui.auth.verifyemail

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.databinding.EmailInputBinding
import app.verifyemail.EmailInputFragmentArgs
import com.google.android.material.textfield.TextInputEditText
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import java.util.WeakHashMap
import kotlinx.coroutines.launch

/** The email entry field. */
internal val EmailInputBinding.edtRegisterEmail: TextInputEditText get() = emailField

/** The screen's title (the binding's title variable). */
internal var EmailInputBinding.title: String?
    get() = titleView.text?.toString()
    set(value) = setTitle(value)

/** The screen the verified address goes on to, as the input screen's arguments name it. */
internal val EmailInputFragmentArgs.validationDestination: EmailValidationDestination get() = destination

private val viewModels = WeakHashMap<EmailInputBinding, EmailVerificationVM>()
private val destinations = WeakHashMap<EmailInputBinding, EmailValidationDestination>()

/**
 * The binding's view model: the typed address goes into its email, the submit button is enabled while it is a valid
 * address and sends it on (next). The binding's own pending bindings run first, so they do not replace the button's
 * listener afterwards.
 */
internal var EmailInputBinding.vm: EmailVerificationVM?
    get() = viewModels[this]
    set(value) {
        viewModels[this] = value
        executePendingBindings()
        emailField.doAfterTextChanged { vm?.email = it?.toString().orEmpty() }
        submitButton.setOnClickListener { vm?.next() }
        val owner = lifecycleOwner ?: return
        owner.lifecycleScope.launch { value?.emailValid?.collect { submitButton.isEnabled = it } }
    }

/** The screen the verified address goes on to (the binding's validationDestination variable). */
internal var EmailInputBinding.validationDestination: EmailValidationDestination?
    get() = destinations[this]
    set(value) {
        destinations[this] = value
    }
