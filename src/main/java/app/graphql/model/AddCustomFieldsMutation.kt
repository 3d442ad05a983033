/*
 * Builds the addCustomFields mutation, which adds the given fields to one profile section under
 * the selfMutation root and reads back that section's id and the typenames of its fields. The
 * client writes the two variables through serializeVariables, sends the document text, parses the
 * reply into SelfMutationData6 with the adapter, and uses rootField's compiled selections to match
 * that reply.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.RootMutationType
import app.graphql.selections3.ProfileSectionMutations
import app.graphql2.TypeAdapter

data class AddCustomFieldsMutation(
    val sectionUniqueId: String,
    val fields: ArrayList<*>,
) : com.apollographql.apollo3.api.Mutation<SelfMutationData6> {
    override fun id(): String =
        "7961ab2e867434ea24b760c8f0de99f46d06a7ba42a8f18258b78eacc65af3ec"

    override fun name(): String =
        "addCustomFields"

    // Operation document
    override fun document(): String =
        "mutation addCustomFields(\$sectionUniqueId: ID!, \$fields: [CreateProfileFieldInput!]!) { selfMutation { __typename profileSection(id: \$sectionUniqueId) { __typename addFields(fields: \$fields) { __typename ... on ProfileSection { id fields { __typename } } } } } }"

    // Adapter for the response data
    override fun adapter(): com.apollographql.apollo3.api.Adapter<SelfMutationData6> =
        app.graphql.adapter.SelfMutationAdapter8.obj(false)

    // Writes the operation variables
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {
        // Each name written here must equal a variable in the document ($sectionUniqueId,
        // $fields), since both are declared non-null there.
        writer.name("sectionUniqueId")
        StringAdapter.toJson(writer, customScalarAdapters, this.sectionUniqueId)
        writer.name("fields")
        // Every entry of fields is written as an object by fieldDetailsInput, inside a list. The
        // document types it [CreateProfileFieldInput!]!, so an empty list is accepted but null
        // entries are not.
        TypeAdapter.fieldDetailsInput.obj(false).list().toJson(writer, customScalarAdapters, this.fields)
    }

    // Root field with its selections
    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        val selections = ProfileSectionMutations.selfMutationSelections
        return com.apollographql.apollo3.api.CompiledField.Builder("data", RootMutationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(selections).build()
    }


}
