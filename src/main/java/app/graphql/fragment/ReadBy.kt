/*
 * Pairs a type name with its ReadReceiptFields fragment data.
 */
package app.graphql.fragment

data class ReadBy(
    val __typename: String,
    val readReceiptFields: ReadReceiptFields,
)
