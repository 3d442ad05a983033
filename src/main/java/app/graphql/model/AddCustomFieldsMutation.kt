package app.graphql.model

import app.graphql.RootMutationType
import app.graphql.selections3.ProfileSectionMutations
import app.graphql2.TypeAdapter

/**
 * fields is an untyped ArrayList. Each element must be accepted by TypeAdapter.fieldDetailsInput
 * to match CreateProfileFieldInput.
 */
data class AddCustomFieldsMutation(
    val sectionUniqueId: String,
    val fields: ArrayList<*>,
) : x1.J_2<SelfMutation5> {
    override fun id(): String =
        "7961ab2e867434ea24b760c8f0de99f46d06a7ba42a8f18258b78eacc65af3ec"

    override fun name(): String =
        "addCustomFields"

    // Operation document
    override fun c(): String =
        "mutation addCustomFields(\$sectionUniqueId: ID!, \$fields: [CreateProfileFieldInput!]!) { selfMutation { __typename profileSection(id: \$sectionUniqueId) { __typename addFields(fields: \$fields) { __typename ... on ProfileSection { id fields { __typename } } } } } }"

    // Adapter for the response data
    override fun b(): Bd.f_2<app.graphql.model.AddCustomFieldsMutation.Data> =
        x1.c_2.c(app.graphql.adapter.AddCustomFieldsMutationAdapter.Data, false)

    // Writes the operation variables
    override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2): Unit {
        writer.u0("sectionUniqueId")
        x1.c_2.a.A(writer, customScalarAdapters, this.sectionUniqueId)
        writer.u0("fields")
        // The whole list is always written. An empty list goes out as an empty array, since the
        // variable is non-null.
        x1.c_2.a(x1.c_2.c(TypeAdapter.fieldDetailsInput, false)).b(writer, customScalarAdapters, this.fields)
    }

    // Root field with its selections
    override fun a(): x1.l_2<SelfMutation5> {
        // The response selects only each field's __typename, so ids of the added fields are not
        // returned.
        val selections = ProfileSectionMutations.selfMutation
        return x1.l_2<SelfMutation5>("data", RootMutationType.type, null, emptyList(), emptyList(), selections)
    }


}
