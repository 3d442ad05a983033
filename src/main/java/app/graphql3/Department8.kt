/*
 * Department record whose toString labels the typename field as __typename.
 */
package app.graphql3

data class Department8(
    val typename: String,
    val id: Int,
    val name: String
) {

    override fun toString(): String = "Department(__typename=$typename, id=$id, name=$name)"
}
