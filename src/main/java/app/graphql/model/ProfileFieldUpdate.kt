/*
 * Profile field change that holds only the field's typename and fieldId.
 */
package app.graphql.model

data class ProfileFieldUpdate(
    val __typename: String,
    val fieldId: String,
) : ProfileFieldChange
