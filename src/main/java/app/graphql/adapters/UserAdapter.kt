/*
 * Converts Site2, a JSON object with seven fields, in both directions: __typename, an integer id,
 * the name and timeZone strings, an optional picture, a list of departments and a list of
 * favourited roles for the month. Scalars use the shared Int and String adapters. picture goes
 * through UrlAdapter3, department entries through IdNameAdapter2 and role entries through
 * CurrentShiftAdapter. fromJson keeps one nullable local per field and assembles Site2 after the
 * loop.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.FavouritedRolesForMonth2 as CurrentShift
import app.graphql3.Department7 as IdNameItem
import app.graphql3.ProfilePicture2
import app.graphql3.Site2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object UserAdapter : Adapter<Site2> {
    /**
     * Positions 0 to 6 match the when branches in fromJson, so adding or moving a name means
     * editing both.
     */
    val responseNames = listOf("__typename", "id", "name", "timeZone", "picture", "departments", "favouritedRolesForMonth")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Site2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        // id is an Int, so it is written as a JSON number and not as a string.
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("timeZone")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.timeZone)
        writer.name("picture")
        // picture is the only optional object; obj gets false explicitly here, while the role list
        // below passes true.
        Adapters.nullable(Adapters.obj(UrlAdapter3, false)).write(writer, customScalarAdapters, value.picture)
        writer.name("departments")
        // departments is a required list whose entries may each be null, so [null] reads as a
        // valid one-entry list.
        Adapters.list(Adapters.nullable(Adapters.obj(IdNameAdapter2))).write(writer, customScalarAdapters, value.departments)
        writer.name("favouritedRolesForMonth")
        // Unlike departments, role entries are not wrapped in nullable, and the same chain is used
        // in fromJson.
        Adapters.list(Adapters.obj(CurrentShiftAdapter, true)).write(writer, customScalarAdapters, value.favouritedRolesForMonth)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Site2 {
        var _typename: String?  = null
        var _id: Int?  = null
        var _name: String?  = null
        var _timeZone: String?  = null
        var _picture: ProfilePicture2?  = null
        var _departments: List<IdNameItem?>?  = null
        var _favouritedRolesForMonth: List<CurrentShift>?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> _id = Adapters.IntAdapter.read(reader, customScalarAdapters)
                2 -> _name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                3 -> _timeZone = Adapters.StringAdapter.read(reader, customScalarAdapters)
                4 -> _picture = Adapters.nullable(Adapters.obj(UrlAdapter3, false)).read(reader, customScalarAdapters)
                5 -> _departments = Adapters.list(Adapters.nullable(Adapters.obj(IdNameAdapter2))).read(reader, customScalarAdapters)
                6 -> _favouritedRolesForMonth = Adapters.list(Adapters.obj(CurrentShiftAdapter, true)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // picture is the only field passed without !!, so a missing picture gives null, while a
        // missing id, name, timeZone or either list throws NullPointerException. An empty JSON
        // array still satisfies the list fields and gives an empty list.
        return Site2(
                typename = _typename!!,
                id = _id!!,
                name = _name!!,
                timeZone = _timeZone!!,
                picture = _picture,
                departments = _departments!!,
                favouritedRolesForMonth = _favouritedRolesForMonth!!
        )
    }
}
