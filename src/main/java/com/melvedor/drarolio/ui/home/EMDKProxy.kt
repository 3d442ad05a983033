package com.melvedor.drarolio.ui.home

/**
 * The EMDK setup object of the home screens, as in app.home.status.
 */
internal typealias EMDKProxy = app.home.status.EmdkInitializer
