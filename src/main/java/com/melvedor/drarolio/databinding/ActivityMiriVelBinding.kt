package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_invite_colleagues: the tree holds it as [app.databinding.MiriVelBinding]. */
typealias ActivityMiriVelBinding = app.databinding.MiriVelBinding
