package databinding

/** The binding of R.layout.activity_department_escalation: the tree holds it as [app.databinding.CoordinatorPair]. */
typealias DepartmentEscalationActivityBinding = app.databinding.CoordinatorPair
