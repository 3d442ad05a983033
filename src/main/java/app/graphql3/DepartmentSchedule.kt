package app.graphql3

/**
 * Schedule is nullable, so a department may come back without one.
 */
data class DepartmentSchedule(
            val `__typename`:String,
            val `schedule`:ScheduleDownload?,
        
) {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String = "Department(__typename=${__typename}, schedule=${schedule})"
}
