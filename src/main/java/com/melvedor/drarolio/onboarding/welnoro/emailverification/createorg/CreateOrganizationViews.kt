package com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg

import app.databinding.CreateOrgEmailBinding
import com.google.android.material.button.MaterialButton

/** The button that creates the organization (the binding's create button). */
internal val CreateOrgEmailBinding.nextBtn: MaterialButton
    get() = createButton
