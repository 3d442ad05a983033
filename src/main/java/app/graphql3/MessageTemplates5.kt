/*
 * Wraps one FavouriteTemplate2 with its typename; toString labels it MessageTemplates.
 */
package app.graphql3

data class MessageTemplates5(
    val typename: String,
    val template: FavouriteTemplate2
) {

    override fun toString(): String = "MessageTemplates(__typename=$typename, template=$template)"
}
