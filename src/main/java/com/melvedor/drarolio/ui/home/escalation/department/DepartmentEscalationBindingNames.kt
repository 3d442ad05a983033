package com.melvedor.drarolio.ui.home.escalation.department

import app.databinding.ToolbarPrimaryBinding
import com.google.android.material.appbar.MaterialToolbar

/** The department escalation screen's top app bar (the included primary toolbar's toolbar). */
internal val ToolbarPrimaryBinding.topAppBar: MaterialToolbar get() = toolbar

/** The escalation being assembled, as the review screen reads its message. */
internal val DepartmentEscalationVM.escalation get() = escalationBuilder

/** The started escalation's chat, which the review screen opens ([DepartmentEscalationVM.escalationStarted]). */
internal val DepartmentEscalationVM.newScreen get() = escalationStarted

/** The status messages (string resources) the form toasts ([DepartmentEscalationVM.toastMessage]). */
internal val DepartmentEscalationVM.selectedDepartment get() = toastMessage

/** The start use case's events the form reacts to: the started escalation's chat ([DepartmentEscalationVM.escalationStarted]). */
internal val DepartmentEscalationVM.departmentEscalationUseCaseEvents get() = escalationStarted

/** The fetched ladders the escalation can reach, as the review screen lists them ([DepartmentEscalationVM.mappedLadders]). */
internal val DepartmentEscalationVM.reachabilityApiResponse get() = mappedLadders
