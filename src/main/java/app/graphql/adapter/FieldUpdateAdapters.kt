/*
 * Converts updateCustomField JSON into a ProfileFieldUpdate for seven profile field typenames, or
 * into an OtherUpdate2 for any other typename. Variant25 reads through parseProfileField, which
 * takes the typename first and then loops over one of two field-name lists. Writing picks its
 * branch by model class. No state is kept between calls.
 */
package app.graphql.adapter

import app.graphql.model.OtherUpdate2
import app.graphql.model.ProfileFieldChange
import app.graphql.model.ProfileFieldUpdate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename

/**
 * The update union of updateCustomField (the updated ProfileField's fieldId, or any other
 * typename), moved out of OrganizationUnionAdapter (its index 25, which now delegates here).
 */
object FieldUpdateAdapters {
  /**
   * Adapter for the whole union; reading returns whichever model parseProfileField builds, cast to
   * ProfileFieldChange.
   */
  object Variant25 : Adapter<ProfileFieldChange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFieldChange =
        parseProfileField(reader, customScalarAdapters) as ProfileFieldChange

    /**
     * Writes __typename first, then fieldId only for a ProfileFieldUpdate; an OtherUpdate2 gets
     * __typename alone.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFieldChange) {
      when (val v = value as ProfileFieldChange) {
        is ProfileFieldUpdate -> {
          val v = (v as ProfileFieldUpdate)
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          writer.name("fieldId")
          StringAdapter.toJson(writer, customScalarAdapters, v.fieldId)
        }
        is OtherUpdate2 -> {
          val v = (v as OtherUpdate2)
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, v.typename)
        }
      }
    }
  }

  /**
   * Returns Any; Variant25.fromJson casts the result to ProfileFieldChange.
   */
  private fun `parseProfileField`(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    // The first typename picks the branch; a __typename met again in the loop overwrites the
    // variable but not the branch already taken.
    var `__typename` = reader.`readTypename`()
    when (__typename) {
      "ProfileLinkField", "ProfileTextField", "ProfileEmailField", "ProfileDateField", "ProfileDropdownField", "ProfileNumericField", "ProfilePhoneField" -> {
        var fieldId: String? = null
        loop@ while (true) {
          // Index 0 is __typename and index 1 is fieldId; any other result ends the loop.
          when (reader.selectName(FieldIdOnlyFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              fieldId = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // fieldId!! throws when the object carried no fieldId.
        return ProfileFieldUpdate(__typename, fieldId!!)
      }
      else -> {
        loop@ while (true) {
          when (reader.selectName(TypenameOnlyFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // Every other typename, an unknown one included, becomes an OtherUpdate2 holding only its
        // typename.
        return OtherUpdate2(__typename)
      }
    }
  }
}
