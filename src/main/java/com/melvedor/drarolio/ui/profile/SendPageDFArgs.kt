package com.melvedor.drarolio.ui.profile

/** The send-page dialog's navigation arguments are [app.flow2.SendPageArgs]. */
typealias SendPageDFArgs = app.flow2.SendPageArgs
