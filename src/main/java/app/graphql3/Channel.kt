/*
 * Pairs a __typename with the ChannelFields fragment data of one channel.
 */
package app.graphql3

import app.graphql.fragment.ChannelFields

data class Channel(
  val typename: String,
  val channelFields: ChannelFields
)
