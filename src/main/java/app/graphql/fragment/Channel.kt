/*
 * Pairs a GraphQL type name with its channel fragment fields.
 */
package app.graphql.fragment

data class Channel(
    val __typename: String,
    val channelFields: ChannelFields
)
