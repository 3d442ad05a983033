/*
 * Holds a department's typename, numeric id and name, printed as Department.
 */
package app.graphql3

data class Department7(val typename: String, val id: Int, val name: String) {
    override fun toString(): String = "Department(__typename=$typename, id=$id, name=$name)"
}
