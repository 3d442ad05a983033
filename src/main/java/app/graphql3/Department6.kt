/*
 * Holds a department's typename, numeric id and name; toString prints them as id and name.
 */
package app.graphql3

data class Department6(
    val typename: String,
    val departmentId: Int,
    val departmentName: String
) {

    override fun toString(): String = "Department(__typename=$typename, id=$departmentId, name=$departmentName)"
}
