package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_profile: the tree holds it as [app.databinding.ProfileBindingBase2]. */
typealias ActivityProfileBinding = app.databinding.ProfileBindingBase2
