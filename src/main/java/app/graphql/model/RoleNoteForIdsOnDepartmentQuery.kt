/*
 * Defines an Apollo query that fetches the notes of roles, chosen by id, in a department
 * identified by an organizational unit input. Apollo sends document and id, writes both variables
 * through serializeVariables, and parses the reply with adapter. rootField describes the selection
 * tree of the response.
 */
package app.graphql.model

import app.graphql.OrganizationalUnitInput
import app.graphql.RootQueryType
import app.graphql.adapter.OrganizationalUnitQueryWrapperAdapter
import app.graphql.model.OrganizationalUnitQueryResult as Data
import app.graphql.selections3.RoleSelections
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

data class RoleNoteForIdsOnDepartmentQuery(
    val input: OrganizationalUnitInput,
    val ids: ArrayList<Int>,
) : Query<Data> {
    /**
     * The unit resolves either to a not-found error with a message or to a department, whose role
     * notes come from the RoleNoteFields fragment. The variable names here must match those
     * written in serializeVariables.
     */
    override fun document(): String =
        "query roleNoteForIdsOnDepartment(\$input: OrganizationalUnitInput!, \$ids: [Int!]!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: \$input) { __typename ... on OrganizationalUnitNotFoundError { message } ... on Department { id scheduling { __typename rolesByIds(ids: \$ids) { __typename id notes { __typename ...RoleNoteFields } } } } } } }  fragment RoleNoteFields on RoleNote { __typename id note createdAt updatedAt }"

    override fun name(): String = "roleNoteForIdsOnDepartment"

    /**
     * Fixed operation identifier, which has to be kept in step with the document text above.
     */
    override fun id(): String = "502cc30533d91634c8ad0bd4848e9671d856146d06c2a7d547ef091c32ac80d1"

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = RootQueryType.type
        )
            .selections(selections = RoleSelections.__root)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("input")
        // Written as a non-null object to match OrganizationalUnitInput!. The ids then follow as a
        // JSON array, so ids 3 and 7 become [3, 7].
        TypeAdapter.unitInput.obj(false).toJson(writer, customScalarAdapters, input)
        writer.name("ids")
        IntAdapter.list().toJson(writer, customScalarAdapters, ids)
    }

    /**
     * Reads the data object with the wrapper adapter as non-nullable, which yields the
     * organizational unit query result.
     */
    override fun adapter(): Adapter<Data> =
        OrganizationalUnitQueryWrapperAdapter.obj(false)
}
