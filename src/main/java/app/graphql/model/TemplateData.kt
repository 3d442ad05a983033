package app.graphql.model

/**
 * An organization's profile template: the sections, each with its own fields, that a member
 * profile is laid out in.
 */
data class TemplateData(
    val typename: String,
    val template: List<ProfileSection>,
) {
    override fun toString(): String = "ProfileTemplate(__typename=$typename, template=$template)"
}
