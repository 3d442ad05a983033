package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_join_organization: the tree holds it as [app.databinding.WelnoRoBinding]. */
typealias ActivityWelnoRoBinding = app.databinding.WelnoRoBinding
