/*
 * Holds the image url for an avatar, alongside its __typename.
 */
package app.graphql.model

data class Avatar(val `__typename`: String, val url: String)
