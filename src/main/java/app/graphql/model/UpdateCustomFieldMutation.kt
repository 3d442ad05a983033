package app.graphql.model

import app.apollo.Adapters
import app.apollo.CustomScalarAdapters
import app.apollo.FieldNode
import app.apollo.Mutation
import app.graphql.ProfileFieldInput
import app.graphql.RootMutationType
import app.graphql.adapter.SelfMutationAdapter5
import app.graphql.selections3.ProfileFieldSelections
import app.graphql2.TypeAdapter
import app.json.JsonWriter2

data class UpdateCustomFieldMutation(
    val fieldUniqueId: String,
    val fieldData: ProfileFieldInput
) : Mutation<UpdateCustomFieldMutation.Data> {

    override fun name() = "updateCustomField"

    /**
     * Operation id tied to document(); regenerate it together with any change to the query text.
     */
    override fun id() = "ef473d5c9b191fb2297581460644bf589e44a1b79d6ca03e6035bc3473192daf"

    override fun document() =
        "mutation updateCustomField(\$fieldUniqueId: ID!, \$fieldData: ProfileFieldInput!) { selfMutation { __typename profileField(id: \$fieldUniqueId) { __typename update(fieldData: \$fieldData) { __typename ... on ProfileField { fieldId } } } } }"

    /**
     * selfMutation can be null, so callers must handle a response without it.
     */
    class Data(val selfMutation: SelfMutation?)

    override fun adapter() = Adapters.obj(SelfMutationAdapter5, false)

    override fun rootField() = FieldNode("data",
         RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        ProfileFieldSelections.selfMutationSelections)

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters
    ) {
        /**
         * Names must match the $fieldUniqueId and $fieldData variables in document(); both are
         * declared non-null, so neither may be omitted.
         */
        writer.name("fieldUniqueId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, fieldUniqueId)
        writer.name("fieldData")
        Adapters.obj(TypeAdapter.fieldInput, false).toJson(writer, customScalarAdapters, fieldData)
    }
}
