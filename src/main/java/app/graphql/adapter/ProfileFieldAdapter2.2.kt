package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.*

class ProfileFieldAdapter2(
  val id: Int
) : JsonAdapter<Any> {

  // Writes the keys of one form-field object, chosen by its concrete subclass. This method neither
  // opens nor closes the JSON object, so the caller must wrap it. A value that is not a FormField
  // fails the cast with ClassCastException before any key is written.
  private fun writeFieldVariant(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    // Every branch writes the same shared keys in the same order: __typename, fieldId, label,
    // labelOptions, visibility, isSynced, isEditable, isRemovable, isRequired, validationRules.
    // Its own keys follow after those, so a new branch should keep that order.
    when (val formField = value as FormField) {
      is ProfilePhoneField2 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        // No writer.name("isSynced") follows this call. The key is passed in here, and the boolean
        // on the next line is written as its value, so the two calls must stay adjacent and in
        // this order.
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        // Each branch passes its own adapter for validationRules. When copying a block for a new
        // field type, change this adapter together with the class.
        RegexResponseAdapter.obj(false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("phoneNumber")
        // phoneNumber is optional, so its adapter is wrapped as nullable. The shared keys above
        // stay non-null except label.
        AddressLabelAdapters.phoneNumberAdapter.nullable().toJson(writer, customScalarAdapters, formField.phoneNumber)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
      }
      is ProfileTextField2 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        // Same pairing as the phone branch: writeVisibility takes the "isSynced" key, and the next
        // line supplies its value.
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        RegexAdapter5.obj(false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.text)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
      }
      is ProfileDropdownField2 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        RegexResponseAdapter2.obj(false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("options")
        StringAdapter.list().toJson(writer, customScalarAdapters, formField.options)
        writer.name("selectedOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, formField.selectedOptions)
      }
      is ProfileEmailField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        // This class names its flags synced, editable, removable and required. The JSON keys stay
        // isSynced, isEditable, isRemovable and isRequired, as in every other branch.
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.synced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.editable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.removable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.required)
        writer.name("validationRules")
        RegexValueAdapter2.obj(false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.email)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
      }
      is ProfileNumericField2 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        RegexAdapter6.obj(false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.value)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
      }
      is ProfileLinkField2 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        // As in the email branch, the property names drop the "is" prefix but the written keys
        // keep it.
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.synced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.editable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.removable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.required)
        writer.name("validationRules")
        RegexRuleAdapter7.obj(false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("url")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, formField.url)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
      }
      is ProfileDateField2 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        PatternAdapter.obj(false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("date")
        // date is a custom scalar. Its adapter is wrapped as nullable because the property may
        // hold null.
        CustomScalarType.date.nullable().toJson(writer, customScalarAdapters, formField.date)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
      }
      is OtherField2 -> {
        writer.name("__typename")
        // Uses typeName rather than typename, but the output key is unchanged.
        StringAdapter.toJson(writer, customScalarAdapters, formField.typeName)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        RegexRuleAdapter6.obj(false).toJson(writer, customScalarAdapters, formField.validationRules)
      }
    }
  }

  // Writes one alternate contact. The general variant adds username, firstName and a nullable
  // lastName. Any other type gets only __typename and id.
  private fun writeUserVariant(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    when (val contact = value as AlternateContact3) {
      is GeneralUserAlternateContact3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, contact.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, contact.id)
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, contact.username)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, contact.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, contact.lastName)
      }
      is OtherAlternateContact3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, contact.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, contact.id)
      }
    }
  }

  // Same key layout as writeUserVariant, but over UserInfo. The general user writes five keys; the
  // fallback writes only __typename and id.
  private fun writeUserDetailsVariant(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    when (val user = value as UserInfo) {
      is GeneralUser -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, user.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, user.id)
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, user.username)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, user.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, user.lastName)
      }
      is OtherWorkStatusProxyId3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, user.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, user.id)
      }
    }
  }

  // Writes one MessageResult. Both error variants carry __typename and message only. The member
  // variant nests a member object, and the last fallback writes __typename alone.
  private fun writeMessageVariant(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    when (val result = value as MessageResult) {
      is OrganizationalUnitNotFoundErrorRef -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, result.typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, result.message)
      }
      is OrganizationUnitMember -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, result.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, result.id)
        writer.name("member")
        // member is written through the shared instance variantTwentyTwo, so this nested object
        // has whatever layout that instance produces for id 22.
        variantTwentyTwo.obj(false).toJson(writer, customScalarAdapters, result.member)
      }
      is OtherErrorOrganizationalUnit8 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, result.typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, result.message)
      }
      is OtherOrganizationalUnitError -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, result.typename)
      }
    }
  }

  private fun writeSettingsVariant(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    // Writes one OrganizationalUnitRef2. Only Organization3 contributes a data key, allowInvites.
    // The others write __typename, and the error variants also write message.
    when (val result = value as OrganizationalUnitRef2) {
      is ErrorOrganizationalUnitNotFound4 -> {
        writer.name("__typename")
        // These two classes expose typeName while the fallbacks expose typename. Both end up under
        // the __typename key.
        StringAdapter.toJson(writer, customScalarAdapters, result.typeName)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, result.message)
      }
      is Organization3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, result.typeName)
        writer.name("allowInvites")
        BooleanAdapter.toJson(writer, customScalarAdapters, result.allowInvites)
      }
      is OtherErrorOrganizationalUnit -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, result.typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, result.message)
      }
      is OtherOrganizationalUnit -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, result.typename)
      }
    }
  }

  // Shared instances, each holding only its id, so they can be reused across calls.
  // variantTwentyTwo is also referenced from writeMessageVariant for the member key, so renaming
  // or removing it breaks that branch.
  companion object {
    val variantZero = ProfileFieldAdapter2(0)
    val variantOne = ProfileFieldAdapter2(1)
    val TYPE_8 = ProfileFieldAdapter2(8)
    val variantThirteen = ProfileFieldAdapter2(13)
    val variantTwentyOne = ProfileFieldAdapter2(21)
    val variantTwentyTwo = ProfileFieldAdapter2(22)
    val variantTwentyThree = ProfileFieldAdapter2(23)
    val variantTwentyFour = ProfileFieldAdapter2(24)
    val variantTwentyFive = ProfileFieldAdapter2(25)
  }
}
