/*
 * Department record of a site; toString labels it Department and prints typename as __typename.
 */
package app.graphql3

data class SiteDepartment(
    val typename: String,
    val id: Int,
    val name: String
) {

    override fun toString(): String = "Department(__typename=$typename, id=$id, name=$name)"
}
