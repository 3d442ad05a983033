package app.graphql.model

/**
 * A department's scheduling, as DepartmentOrganizationalUnit names it.
 */
typealias SchedulingValue2 = Scheduling
