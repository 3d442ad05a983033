/*
 * Describes a query that resolves an organizational unit from the organizationalUnit variable and,
 * for an Organization, reads its profile template as a list of sections. The section fields come
 * from ProfileSectionSelections.profileSectionDetails. No Error fragment is declared at any level,
 * so a result of any type other than Organization yields only __typename. Lists nest leaves first,
 * up to organizationalUnitQuery at the root.
 */
package app.graphql.selections3

import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ProfileSectionType
import app.graphql.ProfileTemplateQueryType
import app.graphql.ScalarTypes
import app.graphql.selections2.ProfileSectionSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection sets for the organizational unit query that reads the
 * organization's profile template sections.
 */
object ProfileTemplateQuerySelections {

    /**
     * Applied to each template entry; the details fragment applies only when __typename is
     * ProfileSection.
     */
    val profileSectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ProfileSection",
            possibleTypes = listOf("ProfileSection")
        ).selections(ProfileSectionSelections.profileSectionDetails).build()
    )

    /**
     * template is a non-null list of non-null sections, so a template with no sections arrives as
     * an empty list, never null.
     */
    val profileTemplateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "template",
            type = ProfileSectionType.profileSection.notNull().list().notNull()
        ).selections(profileSectionSelections).build()
    )

    val profileTemplateFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "profileTemplate",
            type = ProfileTemplateQueryType.type.notNull()
        ).selections(profileTemplateSelections).build()
    )

    /**
     * With a single fragment here, a result of any other type, an error included, matches nothing
     * beyond __typename.
     */
    val organizationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Organization",
            possibleTypes = listOf("Organization")
        ).selections(profileTemplateFieldSelections).build()
    )

    /**
     * The organizationalUnit argument is taken whole from the variable of the same name rather
     * than built inline. Its resolved value becomes part of the field's key in Apollo's normalized
     * cache.
     */
    val organizationalUnitFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "organizationalUnit",
            type = OrganizationalUnitResultType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument("organizationalUnit", CompiledVariable("organizationalUnit"))
            )
        ).selections(organizationSelections).build()
    )

    /**
     * Root field; every list above hangs from it.
     */
    val organizationalUnitQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "organizationalUnitQuery",
            type = OrganizationalUnitQueryType.type.notNull()
        ).selections(organizationalUnitFieldSelections).build()
    )
}
