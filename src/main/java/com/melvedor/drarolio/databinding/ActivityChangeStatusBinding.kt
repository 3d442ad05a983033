package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_change_status: the tree holds it as [app.databinding.ChangeStatusBinding]. */
typealias ActivityChangeStatusBinding = app.databinding.ChangeStatusBinding
