package com.melvedor.drarolio.databinding

/** The binding of activity_update_reminder is [app.databinding.TwoButtonListBinding]. */
typealias ActivityUpdateReminderBinding = app.databinding.TwoButtonListBinding
