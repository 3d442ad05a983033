/*
 * Holds a result's type name and profile template data; toString labels it
 * OrganizationOrganizationalUnit.
 */
package app.graphql.model

data class OrganizationProfileTemplate(
    val typename: String,
    val profileTemplate: TemplateData
) : OrganizationalUnit5 {
    override fun toString(): String =
            "OrganizationOrganizationalUnit(__typename=$typename, profileTemplate=$profileTemplate)"
}
