/*
 * Fetches the profile template of one organizational unit. For an Organization, the reply holds
 * the template's sections, each with its id, labels, field limit, one level of sub-sections and
 * its fields with their type-specific values. serializeVariables writes the single unit input, and
 * the adapter turns the JSON into Data, then OrganizationalUnitQuery, then OrganizationalUnit.
 * rootField gives the compiled selections that mirror the document. A unit that is not an
 * Organization selects only __typename, so its profileTemplate is null.
 */
package app.graphql.model

import com.apollographql.apollo3.api.obj
import app.graphql.OrganizationalUnitInput
import app.graphql.RootQueryType
import app.graphql.selections3.ProfileTemplateQuerySelections
import app.graphql2.TypeAdapter

data class FetchProfileSchemaQuery(
    val organizationalUnit: OrganizationalUnitInput,
) : com.apollographql.apollo3.api.Query<FetchProfileSchemaQuery.Data> {
    override fun id(): String =
        "d5eb9e89056a08bb604e38f1fb3f8ae4466e18b763b31f1748d62e1b1eec81a3"

    override fun name(): String =
        "FetchProfileSchema"

    // Operation document
    override fun document(): String =
        "query FetchProfileSchema(\$organizationalUnit: OrganizationalUnitInput!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: \$organizationalUnit) { __typename ... on Organization { profileTemplate { __typename template { __typename ...ProfileSectionFragment } } } } } }  fragment BasicProfileFieldFragment on ProfileField { __typename fieldId label labelOptions visibility isSynced isEditable isRemovable isRequired validationRules { __typename regex } }  fragment ProfileFieldFragment on ProfileField { __typename ...BasicProfileFieldFragment ... on ProfilePhoneField { id phoneNumber placeholder } ... on ProfileTextField { id text placeholder } ... on ProfileDropdownField { id options selectedOptions } ... on ProfileEmailField { id email placeholder } ... on ProfileNumericField { id value placeholder } ... on ProfileLinkField { id url placeholder } ... on ProfileDateField { id date placeholder } }  fragment ProfileSectionFragment on ProfileSection { __typename id sectionId label labelOptions maxFields sections { __typename id sectionId label labelOptions maxFields } fields { __typename ...ProfileFieldFragment } }"

    // Adapter for the response data
    override fun adapter(): com.apollographql.apollo3.api.Adapter<app.graphql.model.FetchProfileSchemaQuery.Data> =
        app.graphql.adapter.FetchProfileSchemaQueryAdapter.Data.obj(false)

    // Writes the operation variables
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {
        writer.name("organizationalUnit")
        // Written under the name organizationalUnit to fill $organizationalUnit, which the
        // document declares non-null, so this input is always sent as a nested object.
        TypeAdapter.unitInput.obj(false).toJson(writer, customScalarAdapters, this.organizationalUnit)
    }

    // Root field with its selections
    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        // These selections describe the same tree as document(), so a change to one has to be made
        // in the other or parsed and compiled shapes disagree.
        val selections = ProfileTemplateQuerySelections.organizationalUnitQuery
        return com.apollographql.apollo3.api.CompiledField.Builder("data", RootQueryType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(selections).build()
    }

    /**
     * Root of the parsed reply; the chain Data, OrganizationalUnitQuery, OrganizationalUnit
     * follows the nesting of the document.
     */
    data class Data(
        val organizationalUnitQuery: OrganizationalUnitQuery,
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * __typename is kept at each level because the document selects it on every object.
     */
    data class OrganizationalUnitQuery(
        val __typename: String,
        val organizationalUnit: OrganizationalUnit,
    )

    /**
     * profileTemplate is present only for an Organization; it is kept as the raw JSON object the
     * server sent ({ __typename template: [ProfileSectionFragment] }).
     */
    data class OrganizationalUnit(
        val __typename: String,
        val profileTemplate: Map<String, Any?>?,
    )
}
