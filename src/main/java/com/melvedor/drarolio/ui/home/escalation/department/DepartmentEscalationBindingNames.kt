package com.melvedor.drarolio.ui.home.escalation.department

import app.databinding.ToolbarPrimaryBinding
import com.google.android.material.appbar.MaterialToolbar

/** The department escalation screen's top app bar (the included primary toolbar's toolbar). */
internal val ToolbarPrimaryBinding.topAppBar: MaterialToolbar get() = toolbar
