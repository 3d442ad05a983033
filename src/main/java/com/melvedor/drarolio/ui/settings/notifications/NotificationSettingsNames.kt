package com.melvedor.drarolio.ui.settings.notifications

import app.databinding.NestedItemBinding
import app.databinding.ToolbarPrimaryBinding

/** The notification settings screen's app bar: its included toolbar_primary layout. */
internal val NestedItemBinding.toolbarLayout: ToolbarPrimaryBinding get() = nestedBinding
