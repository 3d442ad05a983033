/*
 * The result of an updateAddress call, holding its Boolean remove field.
 */
package app.graphql3

data class UpdateAddress(
    val __typename: String,
    val remove: Boolean
)
