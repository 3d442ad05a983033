/*
 * Reads and writes the ProfileSectionFields union held in profileSectionFieldsAdapter. A
 * "ProfileSection" typename becomes a ProfileSectionFieldsSuccess built from its second field and
 * its list of field nodes, and any other typename becomes AddFieldsOther carrying only the
 * typename. fromJson chooses the branch from the leading __typename, while toJson chooses it from
 * the value's runtime type and writes keys in a fixed order into an object that the caller has
 * already opened.
 */
package app.graphql.adapter

import app.graphql.model.AddFieldsOther
import app.graphql.model.FieldNode
import app.graphql.model.ProfileSectionFields
import app.graphql.model.ProfileSectionFieldsSuccess
import app.graphql.model.ProfileSectionFieldsSuccess as ProfileSection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The addFields union of addCustomFields (the ProfileSection with its id and the __typename of
 * each field, or any other typename), moved out of ProfileFieldAdapter2 (its index 1, which now
 * delegates here).
 */
object AddFieldsAdapters {
  /**
   * These private members hide the package-level stringAdapter, objectAdapter and listAdapter
   * inside this object, so toJson goes straight to Apollo's StringAdapter and its obj() and list()
   * wrappers.
   */
  private val stringAdapter = StringAdapter
  private fun <T> objectAdapter(adapter: Adapter<T>, buffered: Boolean) = adapter.obj(buffered)
  private fun <T> listAdapter(adapter: Adapter<T>) = adapter.list()

  val profileSectionFieldsAdapter: Adapter<ProfileSectionFields> = object : Adapter<ProfileSectionFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSectionFields {
      var typename: String = reader.readTypename()
      when (typename) {
          "ProfileSection" -> {
              var title: String? = null
              var fields: List<FieldNode>? = null
              while (true) {
                  when (reader.selectName(IdAndFieldsFields.fieldNames)) {
                      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                      // fields is required, and each item goes through
                      // TypenameAdapter. An empty list is accepted, since !!
                      // checks only for null; a missing list throws.
                      2 -> fields = TypenameAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                      else -> return ProfileSection(typename, title!!, fields!!)
                  }
              }
          }
      }
      // Reached only for a typename other than ProfileSection; fields outside TypenameRootFields
      // are skipped until selectName reports the end of the object.
      while (true) {
          when (reader.selectName(TypenameRootFields.fieldNames)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> return AddFieldsOther(typename)
          }
      }
    }

    // The subtype checks run in order, and a ProfileSectionFields of any other subtype throws
    // NoWhenBranchMatchedException.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSectionFields) {
      value as ProfileSectionFields
      when(value) {
        is ProfileSectionFieldsSuccess -> {
          IdAndFieldsFields.RESPONSE_NAMES
          writer.name("__typename")
          val stringAdapter = stringAdapter
          stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("id")
          stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileSectionFieldsSuccess).id)
          writer.name("fields")
          // This is the same list of unbuffered objects that fromJson reads, so each node is
          // written through TypenameAdapter inside its own JSON object, and an empty list is
          // written as [].
          listAdapter(objectAdapter(TypenameAdapter, false )).toJson(writer, customScalarAdapters, (value as ProfileSectionFieldsSuccess).fields)
        }

        is AddFieldsOther -> {
          TypenameRootFields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }

        else -> throw NoWhenBranchMatchedException()
      }
    }
  }
}
