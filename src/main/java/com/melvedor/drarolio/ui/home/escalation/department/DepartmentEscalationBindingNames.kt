package com.melvedor.drarolio.ui.home.escalation.department

import app.databinding.ToolbarPrimaryBinding
import com.google.android.material.appbar.MaterialToolbar

/** The department escalation screen's top app bar (the included primary toolbar's toolbar). */
internal val ToolbarPrimaryBinding.topAppBar: MaterialToolbar get() = toolbar

/** The escalation being assembled, as the review screen reads its message. */
internal val DepartmentEscalationVM.escalation get() = escalationBuilder

/** The started escalation's chat, which the review screen opens ([DepartmentEscalationVM.escalationStarted]). */
internal val DepartmentEscalationVM.newScreen get() = escalationStarted
