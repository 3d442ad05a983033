package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_update_reminder: the tree holds it as [app.databinding.TwoButtonListBinding]. */
typealias ActivityUpdateReminderBinding = app.databinding.TwoButtonListBinding
