package app.graphql3

/**
 * Holds a department's identity, and id is an Int, unlike the String chat ids.
 */
data class Department5(
            val `__typename`:String,
            val `id`:Int,
            val `name`:String
        
) {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String = "Department(__typename=${__typename}, id=${id}, name=${name})"
}
