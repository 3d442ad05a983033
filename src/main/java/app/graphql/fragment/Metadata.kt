/*
 * Holds a type name and an isEnabledForGroupChat flag that may be null.
 */
package app.graphql.fragment

data class Metadata(
    val __typename: String,
    val isEnabledForGroupChat: Boolean?,
)
