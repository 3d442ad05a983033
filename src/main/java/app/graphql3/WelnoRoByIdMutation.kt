/*
 * Apollo mutation that calls welnoRo under user with one organization id and returns that
 * organization as OrganizationFields. serializeVariables writes the single id, rootField supplies
 * the WelnoRoSelections tree, and UserWrapperAdapter parses the reply into UserData.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.UserWrapperAdapter
import app.graphql.selections5.WelnoRoSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class WelnoRoByIdMutation(
    val id: Int,
) : Mutation<UserData>{
    override
    fun rootField() =
        CompiledField.Builder("data", MutationType.type).selections(WelnoRoSelections.userSelections).build()

    override
    fun adapter(): Adapter<UserData> = UserWrapperAdapter.obj(false)

    override
    /**
     * The Kotlin property id is bound to $id, which is passed to welnoRo as its organizationId
     * argument.
     */
    fun document(): String = "mutation WelnoRoById(\$id: Int!) { user { __typename welnoRo(organizationId: \$id) { __typename ...OrganizationFields } } }  fragment OrganizationFields on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }"

    override
    fun id(): String = "2ce37cb16b65f3d1b3a6e1a6fe8048b8e2f653f71ca2d701a8869bdcc8e09675"

    override
    fun name(): String = "WelnoRoById"

    override
    /**
     * id is declared Int! in the document, so it is always written, as a JSON number.
     */
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, id)
    }
}
