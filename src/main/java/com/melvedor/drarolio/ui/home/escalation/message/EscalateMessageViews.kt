package com.melvedor.drarolio.ui.home.escalation.message

import app.databinding.CoordinatorBinding2
import app.databinding.ToolbarPrimaryBinding

// The message escalation screen's views under the names the screen uses.

/** The root coordinator of the screen. */
internal val CoordinatorBinding2.coordinatorLayout get() = rootView

/** The screen's top app bar, whose navigation icon closes the screen. */
internal val ToolbarPrimaryBinding.header get() = toolbar
