/*
 * Carries only the __typename of a ProfileSectionFields result.
 */
package app.graphql.model

data class AddFieldsOther(
    val typename: String
) : ProfileSectionFields {
    override fun toString(): String = "OtherAddFields(__typename=$typename)"
}
