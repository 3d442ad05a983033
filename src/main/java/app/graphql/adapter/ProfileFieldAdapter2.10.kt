package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import date.DateAdapter
import model.*
import phone.PhoneNumberAdapter

// Private writers for the field, result and members unions, each writing one variant's fields to a JSON writer.
class ProfileFieldAdapter2 : Adapter<Any> {
  companion object {

    @JvmField
    val variantOne = ProfileFieldAdapter2(1)
    @JvmField
    val variantTwelve = ProfileFieldAdapter2(12)
    @JvmField
    val variantThirteen = ProfileFieldAdapter2(13)
    @JvmField
    val variantFourteen = ProfileFieldAdapter2(14)
    @JvmField
    val variantFifteen = ProfileFieldAdapter2(15)
    @JvmField
    val paginatedMembersInScopes = ProfileFieldAdapter2(17)
  }

  /**
   * Writes only the names and values of one field variant. The caller must already have opened the
   * JSON object and must close it afterwards, as obj() does around nested adapters. Every branch
   * writes the same shared block, from fieldId through validationRules, so a change to that block
   * has to be made in all eight branches. A value that matches no branch writes nothing.
   */
  private fun writeField(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FieldValue
  ) {
    when (value) {
      is ProfilePhoneField -> {
        // __typename leads each variant, so a reader that picks the variant by it sees it before
        // any variant-specific field.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        // labelOptions must be a non-null list of non-null strings. An empty list is written as
        // [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        // Visibility bypasses the adapters and goes out as the enum's rawValue string. Renaming an
        // enum constant leaves the JSON unchanged, but changing its rawValue changes the output.
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // obj(false) wraps the rules adapter in beginObject and endObject and writes straight
        // through without buffering. validationRules must be non-null here.
        PhoneFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("phoneNumber")
        // nullable() writes a null phone number as JSON null itself, so PhoneNumberAdapter only
        // ever receives a non-null value.
        PhoneNumberAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileTextField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        TextFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileDropdownField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        DropdownFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("options")
        // Both lists must be non-null with non-null elements. An empty selection is written as [],
        // never as null.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.options)
        writer.name("selectedOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.selectedOptions)
      }
      is ProfileEmailField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        EmailFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileNumericField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        NumericFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileLinkField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        LinkFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        // StringAdapter.nullable() writes a null url as JSON null, the same output
        // NullableStringAdapter gives for the other optional strings.
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileDateField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        DateFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("date")
        // A null date is written as JSON null by nullable(), so DateAdapter only ever receives a
        // non-null value.
        DateAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.date)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is OtherField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // Unlike the other branches, this one ends after the shared block and writes no id and no
        // value field.
        OtherFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
      }
    }
  }

  /**
   * Same contract as writeField: fields only, with no surrounding beginObject or endObject. The
   * two error variants each write __typename and message. OtherOrganizationalUnit writes
   * __typename alone.
   */
  private fun writeSitesResult(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrganizationalUnitData.SitesResult
  ) {
    when (value) {
      is OrganizationalUnitNotFoundErrorResult -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
      is SitesList -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("sites")
        // The sites list itself must be non-null, but its elements may be null. A null element is
        // written as JSON null and any other element as its own object.
        SiteAdapter.INSTANCE.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.sites)
      }
      is OtherErrorOrganizationalUnit -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
      is OtherOrganizationalUnit -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
    }
  }

  /**
   * Fields only, as in writeField. PaginatedMembersTotal is the only variant here whose data goes
   * beyond __typename and message.
   */
  private fun writeCountResult(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaginatedMembersInScopes.CountResult
  ) {
    when (value) {
      is ErrorInvalidOrganizationScopePaginatedMembersInScopes -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
      is PaginatedMembersTotal -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("totalResultsCount")
        // A null count is written as JSON null, not as 0.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalResultsCount)
      }
      is OtherPaginatedMembersInScopes -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
    }
  }

  /**
   * Fields only, as in writeField. OrganizationalUnit is the one variant that nests another
   * object.
   */
  private fun writeMembersResult(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrganizationalUnitData.MembersResult
  ) {
    when (value) {
      is ErrorOrganizationalUnitNotFound -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
      is OrganizationalUnit -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("paginatedMembersInScopes")
        // The nested members page reuses the shared paginatedMembersInScopes instance. obj(false)
        // puts its fields in their own object under this key.
        ProfileFieldAdapter2.paginatedMembersInScopes.obj(false).toJson(writer, customScalarAdapters, value.paginatedMembersInScopes)
      }
      is OtherErrorOrganizationalUnit2 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
      is OtherOrganizationalUnit2 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
    }
  }
}
