/*
 * Wraps one read receipt entry as its type name plus the ReadReceiptFields fragment data.
 */
package app.graphql3

import app.graphql.fragment.ReadReceiptFields

data class ReadBy(
    val __typename: String,
    val readReceiptFields: ReadReceiptFields,
)
