package com.melvedor.drarolio.ui.tos

import app.databinding.TermsOfServiceBinding
import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.organizations.models.Organization

/** The button that leaves the terms unaccepted (the binding's decline button). */
internal val TermsOfServiceBinding.cancelButton: MaterialButton
    get() = declineButton

/** The organization whose terms the screen shows: the loaded organization itself. */
internal val Organization.org: Organization
    get() = this

/** The address of the organization's terms of service page. */
internal val Organization.tosWeb: String?
    get() = termsOfServiceUrl
