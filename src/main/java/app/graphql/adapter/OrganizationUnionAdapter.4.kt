package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.AccessForbiddenNote
import app.graphql.model.GeneralUserNodeOrganizationMemberCreatedBy3
import app.graphql.model.GeneralUserNodeOrganizationMemberEditedBy3
import app.graphql.model.GeneralUserNodePublicUserCreatedBy3
import app.graphql.model.GeneralUserNodePublicUserEditedBy3
import app.graphql.model.NoteDeletedErrorNoteVariant
import app.graphql.model.NoteMutationPayload
import app.graphql.model.NoteNotFoundErrorNote2
import app.graphql.model.OtherCreatedBy3
import app.graphql.model.OtherEditedBy3
import app.graphql.model.OtherField3
import app.graphql.model.OtherNote2
import app.graphql.model.OtherUpdate2
import app.graphql.model.ProfileDateField3
import app.graphql.model.ProfileDropdownField3
import app.graphql.model.ProfileEmailField2
import app.graphql.model.ProfileFieldNode
import app.graphql.model.ProfileFieldUpdate
import app.graphql.model.ProfileLinkField3
import app.graphql.model.ProfileNoteMutationNote
import app.graphql.model.ProfileNumericField3
import app.graphql.model.ProfilePhoneField3
import app.graphql.model.ProfileTextFieldData
import phone.AddressLabelAdapters
import com.apollographql.apollo3.api.CustomScalarAdapters as ScalarAdapters

/**
 * Response adapters for several GraphQL unions (profile fields, note results and user nodes).
 * Each parser picks the variant from the `__typename` discriminator and reads its fields.
 */
public class OrganizationUnionAdapter : Adapter<Any> {

  /**
   * Reads one member of the profile field union. Only `__typename` and `fieldId` are selected, so
   * every concrete field type collapses into a ProfileFieldUpdate that carries just those two
   * values.
   */
  private fun `parseProfileField`(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    // The discriminator is taken before the loop so the branch, and with it the field list, is
    // chosen first. Index 0 in each list still accepts `__typename` and overwrites the value if
    // the key is met again.
    var `__typename` = reader.`readTypename`()
    // The seven listed types share one shape here. For example, a `ProfileDateField` object with
    // `fieldId` "f1" becomes ProfileFieldUpdate("ProfileDateField", "f1").
    when (__typename) {
      "ProfileLinkField", "ProfileTextField", "ProfileEmailField", "ProfileDateField", "ProfileDropdownField", "ProfileNumericField", "ProfilePhoneField" -> {
        var fieldId: String? = null
        loop@ while (true) {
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
        // fieldId is required. If the object ends without it, `!!` throws NullPointerException
        // instead of building a partial ProfileFieldUpdate.
        return ProfileFieldUpdate(__typename, fieldId!!)
      }
      else -> {
        // Any typename not listed above is kept as OtherUpdate2 with only its name, so an unlisted
        // type still parses instead of failing.
        loop@ while (true) {
          when (reader.selectName(TypenameOnlyFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        return OtherUpdate2(__typename)
      }
    }
  }

  /**
   * Reads the note result union. It has three error variants that each carry only a message, a
   * success variant wrapping a nested payload, and a fallback that keeps just the typename.
   */
  private fun `parseNoteResult`(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    var `__typename` = reader.`readTypename`()
    when (__typename) {
      "NoteNotFoundError" -> {
        var message: String? = null
        loop@ while (true) {
          when (reader.selectName(NoteNotFoundErrorFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              message = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // message is required for every error variant. A missing key makes `!!` throw
        // NullPointerException.
        return NoteNotFoundErrorNote2(__typename, message!!)
      }
      "AccessForbiddenError" -> {
        var message: String? = null
        loop@ while (true) {
          when (reader.selectName(AccessForbiddenErrorFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              message = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        return AccessForbiddenNote(__typename, message!!)
      }
      "NoteDeletedError" -> {
        var message: String? = null
        loop@ while (true) {
          when (reader.selectName(NoteDeletedErrorFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              message = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        return NoteDeletedErrorNoteVariant(__typename, message!!)
      }
      "ProfileNoteMutation" -> {
        var update: NoteMutationPayload? = null
        loop@ while (true) {
          when (reader.selectName(UpdateFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              // obj(false) opens and closes the nested JSON object around the union parse. The
              // cast throws ClassCastException if UPDATE_ADAPTER yields anything other than a
              // NoteMutationPayload.
              update = UPDATE_ADAPTER.obj(false).fromJson(reader, customScalarAdapters) as NoteMutationPayload
            }
            else -> break@loop
          }
        }
        // update is required. If the payload key is absent, `!!` throws instead of returning a
        // mutation with no payload.
        return ProfileNoteMutationNote(__typename, update!!)
      }
      else -> {
        // Unlisted typenames become OtherNote2, which keeps only the name.
        loop@ while (true) {
          when (reader.selectName(OtherNoteFields.fieldNames)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        return OtherNote2(__typename)
      }
    }
  }

  /**
   * Reads the creator user union. OrganizationMember also carries a role, PublicUser does not, and
   * any other typename keeps only its name.
   */
  private fun `parseMemberUser`(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    var `__typename` = reader.`readTypename`()
    // id, username and firstName are required, and a missing one makes `!!` throw. lastName and
    // role are read with the nullable adapter, so JSON null or an absent key leaves them null.
    if (__typename == "OrganizationMember") {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var role: String? = null
      loop@ while (true) {
        when (reader.selectName(UserRoleRefFields.fieldNames)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            username = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            lastName = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          5 -> {
            role = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // The `!!` checks run only after the whole object has been read. A missing required field
      // therefore fails at construction, not at the point in the stream where it would have
      // appeared.
      return GeneralUserNodeOrganizationMemberCreatedBy3(__typename, id!!, username!!, firstName!!,
          lastName, role)
    }
    // PublicUser selects one field fewer than OrganizationMember: there is no role, and lastName
    // stays nullable.
    if (__typename == "PublicUser") {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      loop@ while (true) {
        when (reader.selectName(UserNameBriefFields.fieldNames)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            username = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            lastName = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return GeneralUserNodePublicUserCreatedBy3(__typename, id!!, username!!, firstName!!,
          lastName)
    }
    // Fallback for any other typename. Only `__typename` is read, and the result is
    // OtherCreatedBy3.
    loop@ while (true) {
      when (reader.selectName(TypenameMarkerFields.fieldNames)) {
        0 -> {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return OtherCreatedBy3(__typename)
  }

  /**
   * Same shape as parseMemberUser, but it uses its own field lists and builds the EditedBy3 types.
   * Changes to one parser do not carry over to the other, so keep the two in step.
   */
  private fun `parseMemberUserSimple`(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    var `__typename` = reader.`readTypename`()
    if (__typename == "OrganizationMember") {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var role: String? = null
      loop@ while (true) {
        when (reader.selectName(UserRoleLiteFields.fieldNames)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            username = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            lastName = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          5 -> {
            role = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Required fields follow the same rule as in parseMemberUser: `!!` throws on id, username or
      // firstName if any is missing.
      return GeneralUserNodeOrganizationMemberEditedBy3(__typename, id!!, username!!, firstName!!,
          lastName, role)
    }
    if (__typename == "PublicUser") {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      loop@ while (true) {
        when (reader.selectName(UserNameLiteFields.fieldNames)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            username = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            lastName = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return GeneralUserNodePublicUserEditedBy3(__typename, id!!, username!!, firstName!!,
          lastName)
    }
    loop@ while (true) {
      when (reader.selectName(TypenameTagFields.fieldNames)) {
        0 -> {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    // Any typename other than OrganizationMember or PublicUser is reduced to OtherEditedBy3 with
    // only its name.
    return OtherEditedBy3(__typename)
  }

  /**
   * Writes the fields of a profile field value as name/value pairs. It never opens or closes an
   * object itself, so the writer must already be inside an open object.
   */
  private fun `writeProfileField`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // The cast throws ClassCastException when the value is not a ProfileFieldNode.
    value as ProfileFieldNode
    // This is a statement `when` with no else branch, so a value matching none of the listed types
    // writes no fields at all.
    when (value) {
      is ProfilePhoneField3 -> {
        // Each `name` call must come directly before its value. Every branch writes the shared
        // keys in the same order first, from `__typename` through `id`, then adds the keys
        // specific to its type.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        // Lists go through StringAdapter.list(), so their elements are written as non-null
        // strings.
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // Each variant serialises validationRules with its own adapter. obj(false) wraps that
        // adapter so the rules are written as a nested JSON object.
        RegexOptionAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("phoneNumber")
        // A null phoneNumber is written as JSON null through the nullable wrapper, not skipped.
        AddressLabelAdapters.phoneAdapter.nullable().toJson(writer, customScalarAdapters,
            value.phoneNumber)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileTextFieldData -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // This branch's validationRules adapter differs from the one in the phone branch. Swapping
        // adapters between branches changes the nested object that gets written.
        SectionHeaderBindingBase.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileDropdownField3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        RegexAdapter2.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("options")
        // options and selectedOptions are written as separate lists. selectedOptions is not
        // derived from options here.
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.options)
        writer.name("selectedOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.selectedOptions)
      }
      is ProfileEmailField2 -> {
        writer.name("__typename")
        // The JSON key stays `__typename` even though this type exposes its name as typeName.
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        RegexMatchAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileNumericField3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        RegexValueAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileLinkField3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        RegexValidationAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileDateField3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        RegexRuleAdapter2.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("date")
        // A null date is written as JSON null. Non-null dates go through ScalarAdapters.DATE.
        ScalarAdapters.DATE.nullable().toJson(writer, customScalarAdapters, value.date)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is OtherField3 -> {
        // Fallback variant. It writes only the shared keys up to validationRules and has no `id`
        // or type-specific keys.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        // The JSON keys keep the `is` prefix (`isSynced`, `isEditable`, `isRemovable`,
        // `isRequired`) even though this type's properties are synced, editable, removable and
        // required.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.synced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.editable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.removable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.required)
        writer.name("validationRules")
        RegexFilterRefAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
      }
    }
  }

  public companion object {
    @JvmField
    public val PROFILE_FIELD_REF: OrganizationUnionAdapter = OrganizationUnionAdapter(2)

    @JvmField
    public val NOTE_RESULT: OrganizationUnionAdapter = OrganizationUnionAdapter(3)

    @JvmField
    public val CREATED_BY: OrganizationUnionAdapter = OrganizationUnionAdapter(4)

    @JvmField
    public val EDITED_BY: OrganizationUnionAdapter = OrganizationUnionAdapter(5)

    @JvmField
    public val PROFILE_FIELD: OrganizationUnionAdapter = OrganizationUnionAdapter(6)

    @JvmField
    public val UPDATE_ADAPTER: OrganizationUnionAdapter = OrganizationUnionAdapter(29)
  }
}
