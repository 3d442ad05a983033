package app.graphql3

/**
 * Department is required here, though the schedule inside it may be null.
 */
data class Locating5(
            val `__typename`:String,
            val `department`:DepartmentSchedule
        
) {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String = "Locating(__typename=${__typename}, department=${department})"
}
