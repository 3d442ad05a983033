package app.graphql.model

/**
 * The ProfileSection case of addFields: the section's id and the __typename of each of its fields.
 */
data class ProfileSectionFieldsSuccess(
    val typename: String,
    val id: String,
    val fields: List<FieldNode>,
) : ProfileSectionFields {
    override fun toString(): String = "ProfileSectionAddField(__typename=$typename, id=$id, fields=$fields)"
}
