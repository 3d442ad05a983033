/*
 * Defines the Apollo query that reads the notes under selfQuery, with each note's author and
 * editor resolved through the shared OrganizationUserResultFields and NamePartsUserFields
 * fragments. The client identifies the operation by id() or sends document() as the full text. It
 * parses the response with SelfQueryAdapter into Data and uses rootField(), built from prebuilt
 * selections, to walk the normalized cache.
 */
package app.graphql.model

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.Query
import app.graphql.RootQueryType
import app.graphql.adapter.SelfQueryAdapter
import app.graphql.selections3.ProfileNoteSelections2
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

class MyProfileNotesQuery : Query<MyProfileNotesQuery.Data> {

    override fun name() = "myProfileNotes"

    override fun id() = "fc437c1daddc11e9007d978f08dd6f5c7f597542e0cb4d44cdf8851cd3231ef3"

    override fun document() =
        "query myProfileNotes { selfQuery { __typename id notes { __typename ...ProfileNoteFields } } }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment OrganizationUserResultFields on OrganizationUserResult { __typename ... on Node { id } ... on OrganizationMember { ...NamePartsUserFields role } ... on PublicUser { ...NamePartsUserFields } }  fragment ProfileNoteFields on ProfileNote { __typename id note createdBy { __typename ...OrganizationUserResultFields } editedBy { __typename ...OrganizationUserResultFields } access createdAt updatedAt }"

    class Data(val selfQuery: SelfQueryData4) : Query.Data

    override fun adapter() = Adapters.obj(SelfQueryAdapter, false)

    /**
     * The root field is always named data and typed as the root query type, with no alias,
     * conditions or arguments.
     */
    override fun rootField() = FieldNode.Builder("data", RootQueryType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(ProfileNoteSelections2.selfQuery).build()

    // This query takes no variables.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    /**
     * Every instance compares equal because the query has no variables, so any two describe the
     * same request; hashCode stays consistent by hashing only the class.
     */
    override fun equals(other: Any?) = other != null && this::class == other::class

    override fun hashCode() = this::class.hashCode()
}
