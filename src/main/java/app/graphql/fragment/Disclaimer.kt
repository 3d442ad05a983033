/*
 * Holds a disclaimer's type name, title and body, all required strings.
 */
package app.graphql.fragment

data class Disclaimer(
    val __typename: String,
    val title: String,
    val body: String,
)
