package com.melvedor.drarolio.onboarding.welnoro.emailverification

import app.databinding.DualButtonBinding
import com.google.android.material.button.MaterialButton

// The success screen's two buttons. The binding's first button has the lower view id of the two
// (ids are handed out in name order: contactSupportBtn before createOrganizationBtn).

/** The contact-support button (the binding's first button). */
internal val DualButtonBinding.contactSupportBtn: MaterialButton
    get() = firstButton

/** The create-organization button (the binding's second button). */
internal val DualButtonBinding.createOrganizationBtn: MaterialButton
    get() = secondButton
