package com.melvedor.drarolio.ui.home

/** The unmasked-notifications alert's "remind me" button handler: it postpones the alert. */
typealias RemindMeClickListener = UnmaskedAlertClickListener
