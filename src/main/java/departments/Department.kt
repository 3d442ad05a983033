package departments

/** A department of the on-call list: the roster's [app.models.roster.DepartmentItem]. */
typealias Department = app.models.roster.DepartmentItem
