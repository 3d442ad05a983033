package app.graphql3

import app.graphql.adapters.UserWrapperAdapter
import app.graphql.selections5.WelnoRoSelections
import app.graphql.types.MutationType

/**
 * id is the organization to join. The operation passes it as organizationId.
 */
data class WelnoRoByIdMutation(
    val id: Int,
) : x1.J_2 {
    override
    fun a() =
        x1.l_2("data", MutationType.type, null, emptyList(), emptyList(), WelnoRoSelections.root)

    override
    fun b(): Bd.f_2 = x1.c_2.c(UserWrapperAdapter, false)

    override
    fun c(): String = "mutation WelnoRoById(\$id: Int!) { user { __typename welnoRo(organizationId: \$id) { __typename ...OrganizationFields } } }  fragment OrganizationFields on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }"

    override
    fun id(): String = "2ce37cb16b65f3d1b3a6e1a6fe8048b8e2f653f71ca2d701a8869bdcc8e09675"

    override
    fun name(): String = "WelnoRoById"

    override
    /**
     * Writes the single Int variable under the key id so it matches $id in the operation text.
     */
    fun d(writer: B1.f_2, customScalarAdapters: x1.u_2) {
        writer.u0("id")
        x1.c_2.b.A(writer, customScalarAdapters, id)
    }
}
