/*
 * Message record holding a type name and an optional template; null means no template.
 */
package app.graphql3

data class Message6(
    val typename: String,
    val template: Template?
) {

    override fun toString(): String = "Message(__typename=$typename, template=$template)"
}
