/*
 * Converts FavouritedRolesForMonth2 to and from JSON: the __typename and nullable currentShift
 * fields directly, plus the fields of the role fragment, which share the same JSON object.
 * fromJson first scans for the two direct fields, then rewinds and hands the whole object to
 * RoleFieldsAdapter.read, so the reader it receives must support rewinding.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.fragment.RoleFieldsAdapter
import app.graphql3.FavouritedRolesForMonth2
import app.graphql3.CurrentShift3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object CurrentShiftAdapter : Adapter<app.graphql3.FavouritedRolesForMonth2> {
  val RESPONSE_NAMES = listOf("__typename", "currentShift")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.FavouritedRolesForMonth2) {

    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("currentShift")
    // nullable() writes JSON null when there is no current shift, and obj(true) buffers the nested
    // object for TypenameAndObjectAdapter.
    TypenameAndObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentShift)

    // The fragment's fields go into the same object after the direct ones, under no key of their
    // own.
    RoleFieldsAdapter.write(writer, customScalarAdapters, value.roleFields)
  }


  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql3.FavouritedRolesForMonth2 {
    var typename: String? = null
    var currentShift: app.graphql3.CurrentShift3? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> currentShift = TypenameAndObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the start of this object; without it the fragment reader would start where the
    // loop stopped and miss fields that came earlier.
    reader.rewind()
    val roleFields = RoleFieldsAdapter.read(reader, customScalarAdapters)

    return app.graphql3.FavouritedRolesForMonth2(
        __typename = typename!!,
        currentShift = currentShift,
        roleFields = roleFields
    )
  }


}
