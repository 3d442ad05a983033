/*
 * Converts Me2 between JSON and Kotlin in a single selectName pass: a user record with __typename,
 * id, username, optional first and last names and a list of invites. InviteAdapter, wrapped with
 * the flag true, reads and writes each invite, and it rewinds into each invite object to read its
 * fragment. toJson writes the six fields in the same order as RESPONSE_FIELDS.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Invite
import app.graphql3.Me2
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object UserAdapter2 : Adapter<Me2> {
    /**
     * selectName returns the position in this list, and indexes 0 to 5 are the when branches
     * below, so reordering here means renumbering them.
     */
    private val RESPONSE_FIELDS = listOf("__typename", "id", "username", "firstname", "lastname", "invites")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me2 {
        var typename : String ?= null
        var id : String?= null
        var username : String ?= null
        var firstname :String ?= null
        var lastname :String ?= null
        var invites : List< Invite >?= null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                2 -> username = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // firstname and lastname are read with NullableStringAdapter and later passed
                // without !!, so they may be null; the other strings use StringAdapter.
                3 -> firstname = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                4 -> lastname = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                5 -> invites = Adapters.list(Adapters.wrap(InviteAdapter, true)).read(reader, customScalarAdapters)
                else -> {
                    break@loop
                }
            }
        }
        // typename, id, username and invites are required, and !! throws NullPointerException if
        // any is absent; firstname and lastname stay null when absent.
        return Me2(
            typename = typename!!,
            id =id!!,
            username = username!!,
            firstname = firstname,
            lastname = lastname,
            invites = invites!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me2) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("username")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.username)
        // The nullable names are written through NullableStringAdapter, the same adapter that
        // reads them in fromJson.
        writer.name("firstname")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.firstname)
        writer.name("lastname")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.lastname)
        writer.name("invites")
        Adapters.list(Adapters.wrap(InviteAdapter, true)).write(writer, customScalarAdapters, value.invites)
    }
}
