/*
 * Defines the Apollo mutation that updates one profile field, picked by fieldUniqueId, with the
 * given ProfileFieldInput. When the result is a ProfileField, it reads back that field's fieldId.
 * SelfMutationAdapter5 parses the response into Data. Because this is a data class, two instances
 * are equal only when both variables match, so distinct updates never compare equal.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.Mutation
import app.graphql.ProfileFieldInput
import app.graphql.RootMutationType
import app.graphql.adapter.SelfMutationAdapter5
import app.graphql.selections3.ProfileFieldSelections
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

data class UpdateCustomFieldMutation(
    val fieldUniqueId: String,
    val fieldData: ProfileFieldInput
) : Mutation<UpdateCustomFieldMutation.Data> {

    override fun name() = "updateCustomField"

    override fun id() = "ef473d5c9b191fb2297581460644bf589e44a1b79d6ca03e6035bc3473192daf"

    override fun document() =
        "mutation updateCustomField(\$fieldUniqueId: ID!, \$fieldData: ProfileFieldInput!) { selfMutation { __typename profileField(id: \$fieldUniqueId) { __typename update(fieldData: \$fieldData) { __typename ... on ProfileField { fieldId } } } } }"

    class Data(val selfMutation: SelfMutation9) : Mutation.Data

    override fun adapter() = Adapters.obj(SelfMutationAdapter5, false)

    override fun rootField() = FieldNode.Builder("data", RootMutationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(ProfileFieldSelections.selfMutationSelections).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // These names must match $fieldUniqueId and $fieldData in document(); both are declared
        // non-null, so a mismatch leaves required variables missing and the request fails.
        writer.name("fieldUniqueId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, fieldUniqueId)
        writer.name("fieldData")
        // fieldData is written as a nested JSON object through TypeAdapter.fieldInput.
        Adapters.obj(TypeAdapter.fieldInput, false).toJson(writer, customScalarAdapters, fieldData)
    }
}
