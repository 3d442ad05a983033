/*
 * Builds a User from a user object in two passes. First it scans for __typename, then it rewinds
 * and lets NamePartsUserFieldsAdapter parse the object. ReadReceiptAdapter uses it for a receipt's
 * user, and writing follows the same order inside one open object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

object UserFieldsAdapter2: Adapter<User> {
  private val responseNames = listOf("__typename",)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment reads the same object again from its start
    reader.rewind()
    // The name-parts reader sees the whole object from its start, including the __typename already
    // taken above.
    val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters )
    // A missing __typename throws a NullPointerException here.
    return User(
      __typename = typeName!!,
      namePartsUserFields = namePartsUserFields
    )
  }

  /**
   * Nothing here begins or ends an object. The caller opens and closes it around both writers.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields) 
  }
}
