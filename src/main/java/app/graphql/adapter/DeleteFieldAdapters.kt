/*
 * Reads and writes the result of deleting a custom field as one of two models, chosen by its
 * typename. fromJson reads the typename first, then collects the remaining fields with the name
 * list that fits that typename. toJson writes the same fields back, in the same order, based on
 * the model's class.
 */
package app.graphql.adapter

import app.graphql.model.DeleteFieldResult
import app.graphql.model.OtherDeleteField
import app.graphql.model.ProfileFieldDeleteField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename

/**
 * The deleteField union of deleteCustomField (the deleted ProfileField's fieldId, or any other
 * typename), moved out of ProfileFieldAdapter2 (its index 5, which now delegates here).
 */
object DeleteFieldAdapters {
  private val stringAdapter = StringAdapter

  val variantFive: Adapter<DeleteFieldResult> = object : Adapter<DeleteFieldResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteFieldResult {
      var typename: String = reader.readTypename()
      // Any of the seven Profile*Field typenames gives a ProfileFieldDeleteField, whose id must be
      // present. Every other typename gives an OtherDeleteField.
      when (typename) {
          "ProfileLinkField", "ProfileTextField", "ProfileEmailField", "ProfileDateField", "ProfileDropdownField", "ProfileNumericField", "ProfilePhoneField" -> {
              var id: String? = null
              // The loop leaves through its return rather than a break: the first -1 from
              // selectName builds the result, and a missing id throws a NullPointerException
              // there.
              while (true) {
                  when (reader.selectName(FieldIdOnlyFields.fieldNames)) {
                      // A __typename met again in the body replaces the one read up front.
                      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                      else -> return ProfileFieldDeleteField(typename, id!!)
                  }
              }
          }
          else -> {
              // Here unrecognised typenames go through an explicit else branch instead
              // of falling past the when. The outcome is the same as in the other
              // variants: only typename is kept, in OtherDeleteField.
              while (true) {
                  when (reader.selectName(TypenameOnlyF2Fields.fieldNames)) {
                      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                      else -> return OtherDeleteField(typename)
                  }
              }
          }
      }
    }

    // Each model writes __typename first. ProfileFieldDeleteField then adds the id it was built
    // with, under the name fieldId.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteFieldResult) {
      value as DeleteFieldResult
      when(value) {
        is ProfileFieldDeleteField -> {
          FieldIdOnlyFields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
          writer.name("fieldId")
          stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileFieldDeleteField).fieldId)
        }

        is OtherDeleteField -> {
          TypenameOnlyF2Fields.RESPONSE_NAMES
          writer.name("__typename")
          stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }

        else -> throw NoWhenBranchMatchedException()
      }
    }
  }
}
