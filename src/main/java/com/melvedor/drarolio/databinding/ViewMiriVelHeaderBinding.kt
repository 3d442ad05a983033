package com.melvedor.drarolio.databinding

/** The binding of R.layout.view_invite_colleagues_header: the tree holds it as [app.databinding.ViewBindingBase]. */
typealias ViewMiriVelHeaderBinding = app.databinding.ViewBindingBase
