package app.graphql.adapter

import com.apollographql.apollo3.adapter.KotlinxLocalDateAdapter
import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.ProfileFieldVisibilities
import app.graphql.model.ProfileDateField4
import app.graphql.model.ProfileDropdownField4
import app.graphql.model.ProfileEmailField3
import app.graphql.model.ProfileLinkField4
import app.graphql.model.ProfileNumericFieldField
import app.graphql.model.ProfilePhoneFieldAlt
import app.graphql.model.ProfileTextField3
import app.graphql.model.OtherField4
import app.graphql.model.ValidationRules12
import app.graphql.model.ValidationRules13
import app.graphql.model.ValidationRulesInfo
import app.graphql.model.ValidationRulesWithRegex2
import app.graphql.model.RegexValidationRules4
import app.graphql.model.RegexValidationRules5
import app.graphql.model.ProfileLinkValidationRules
import app.graphql.model.NoteValidationRules
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber
import scalar.AddressLabelAdapters
import util.ToStringHelper

class ProfileFieldAdapter2 : com.apollographql.apollo3.api.Adapter<Any> {
  companion object {
    @JvmField
    val variantOne = ProfileFieldAdapter2(1)

    @JvmField
    val variantEighteen = ProfileFieldAdapter2(18)
  }

  // Reads a profile field; the typename picks the field set, unknown typenames are read as a base field.
  private fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
    // The typename is read first because it picks which fieldNames list and which set of locals
    // the loop fills.
    val __typename = ToStringHelper.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
    var maybeProfileField: Any? = null
    when(__typename) {
      "ProfileLinkField" -> {
        // Unmarshal the fragment
        var __typename_0: String? = __typename
        // Every local starts null so the construction step can tell a missing key from a supplied
        // one.
        var id: String? = null
        var label: String? = null
        var validationRules: List<String?>? = null
        var visibility: ProfileFieldVisibility? = null
        var isEditable: Boolean? = null
        var required: Boolean? = null
        var isRequired: Boolean? = null
        var isAdminRequired: Boolean? = null
        var linkValidationRules: ProfileLinkValidationRules? = null
        var placeholder: String? = null
        var description: String? = null
        var initialValue: String? = null
        loop@ while(true) {
          // l0 maps the next key to its index in this branch's fieldNames list, so keys may arrive
          // in any order. Any index outside 0..12 ends the loop. The list order must match the
          // case numbers below.
          when(reader.selectName(FormFieldUrlFields.fieldNames)) {
            // The typename read before the loop seeds __typename_0. A later __typename key inside
            // the object overwrites it.
            0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            3 -> validationRules = StringAdapter.list().fromJson(reader, customScalarAdapters)
            // A JSON null for visibility throws at nextString()!! before fromRawValue runs.
            // Visibility can never end up null in any branch.
            4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
            // Booleans are read as nullable here. An absent or null flag is only rejected by the
            // !! when the field is built.
            5 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            6 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            7 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            8 -> isAdminRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            9 -> linkValidationRules = ProfileLinkValidationRulesAdapter.obj(false).fromJson(reader, customScalarAdapters) as ProfileLinkValidationRules?
            10 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            11 -> description = StringAdapter.nullable().fromJson(reader, customScalarAdapters) as String?
            12 -> initialValue = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            else -> break@loop
          }
        }
        // Each !! throws a NullPointerException if the payload never supplied that key or sent
        // null for it. Only label, description and initialValue may stay null for link fields.
        ProfileLinkField4(
          __typename_0!!, id!!, label, validationRules!!, visibility!!, isEditable!!, required!!, isRequired!!, isAdminRequired!!, linkValidationRules!!, placeholder!!, description, initialValue
        ).let { maybeProfileField = it }
      }
      "ProfileTextField" -> {
        // Unmarshal the fragment
        var __typename_0: String? = __typename
        var id: String? = null
        var label: String? = null
        var validationRules: List<String?>? = null
        var visibility: ProfileFieldVisibility? = null
        var isEditable: Boolean? = null
        var required: Boolean? = null
        var isRequired: Boolean? = null
        var isAdminRequired: Boolean? = null
        var textValidationRules: ValidationRules13? = null
        var placeholder: String? = null
        var description: String? = null
        var initialValue: String? = null
        loop@ while(true) {
          when(reader.selectName(FormFieldTextFields.fieldNames)) {
            0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            3 -> validationRules = StringAdapter.list().fromJson(reader, customScalarAdapters)
            4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
            5 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            6 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            7 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            8 -> isAdminRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            9 -> textValidationRules = RegexRuleAdapter3.obj(false).fromJson(reader, customScalarAdapters) as ValidationRules13?
            10 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            11 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            12 -> initialValue = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            else -> break@loop
          }
        }
        // Same rule as the link branch: placeholder and the rules object are mandatory, while
        // label, description and initialValue may be null.
        ProfileTextField3(
          __typename_0!!, id!!, label, validationRules!!, visibility!!, isEditable!!, required!!, isRequired!!, isAdminRequired!!, textValidationRules!!, placeholder!!, description, initialValue
        ).let { maybeProfileField = it }
      }
      "ProfileEmailField" -> {
        // Unmarshal the fragment
        var __typename_0: String? = __typename
        var id: String? = null
        var label: String? = null
        var validationRules: List<String?>? = null
        var visibility: ProfileFieldVisibility? = null
        var isEditable: Boolean? = null
        var required: Boolean? = null
        var isRequired: Boolean? = null
        var isAdminRequired: Boolean? = null
        var emailValidationRules: ValidationRulesInfo? = null
        var placeholder: String? = null
        var description: String? = null
        var initialValue: String? = null
        loop@ while(true) {
          when(reader.selectName(FormFieldEmailFields.fieldNames)) {
            0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            3 -> validationRules = StringAdapter.list().fromJson(reader, customScalarAdapters)
            4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
            5 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            6 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            7 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            8 -> isAdminRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            9 -> emailValidationRules = RegexFilterAdapter.obj(false).fromJson(reader, customScalarAdapters) as ValidationRulesInfo?
            10 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            11 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            12 -> initialValue = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            else -> break@loop
          }
        }
        // Email fields follow the same nullability as text fields. Only label, description and
        // initialValue may be missing.
        ProfileEmailField3(
          __typename_0!!, id!!, label, validationRules!!, visibility!!, isEditable!!, required!!, isRequired!!, isAdminRequired!!, emailValidationRules!!, placeholder!!, description, initialValue
        ).let { maybeProfileField = it }
      }
      "ProfileDateField" -> {
        // Unmarshal the fragment
        var __typename_0: String? = __typename
        var id: String? = null
        var label: String? = null
        var validationRules: List<String?>? = null
        var visibility: ProfileFieldVisibility? = null
        var isEditable: Boolean? = null
        var required: Boolean? = null
        var isRequired: Boolean? = null
        var isAdminRequired: Boolean? = null
        var dateValidationRules: RegexValidationRules4? = null
        var placeholder: String? = null
        var initialValue: kotlinx.datetime.LocalDate? = null
        var description: String? = null
        loop@ while(true) {
          when(reader.selectName(FormFieldDateFields.fieldNames)) {
            0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            3 -> validationRules = StringAdapter.list().fromJson(reader, customScalarAdapters)
            4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
            5 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            6 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            7 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            8 -> isAdminRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            9 -> dateValidationRules = RegexDataAdapter.obj(false).fromJson(reader, customScalarAdapters) as RegexValidationRules4?
            10 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            11 -> initialValue = KotlinxLocalDateAdapter.nullable().fromJson(reader, customScalarAdapters) as kotlinx.datetime.LocalDate?
            12 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            else -> break@loop
          }
        }
        // Here initialValue comes before description in both the read order and the constructor
        // call, unlike the text-like branches. Both may be null.
        ProfileDateField4(
          __typename_0!!, id!!, label, validationRules!!, visibility!!, isEditable!!, required!!, isRequired!!, isAdminRequired!!, dateValidationRules!!, placeholder!!, initialValue, description
        ).let { maybeProfileField = it }
      }
      "ProfileDropdownField" -> {
        // Unmarshal the fragment
        var __typename_0: String? = __typename
        var id: String? = null
        var label: String? = null
        var validationRules: List<String?>? = null
        var visibility: ProfileFieldVisibility? = null
        var isEditable: Boolean? = null
        var required: Boolean? = null
        var isRequired: Boolean? = null
        var isAdminRequired: Boolean? = null
        var dropdownValidationRules: RegexValidationRules5? = null
        var placeholder: String? = null
        var options: List<String?>? = null
        var initialValue: List<String?>? = null
        loop@ while(true) {
          when(reader.selectName(FormFieldOptionsFields.fieldNames)) {
            0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            3 -> validationRules = StringAdapter.list().fromJson(reader, customScalarAdapters)
            4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
            5 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            6 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            7 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            8 -> isAdminRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            9 -> dropdownValidationRules = RegexVariantAdapter.obj(false).fromJson(reader, customScalarAdapters) as RegexValidationRules5?
            10 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            11 -> options = StringAdapter.list().fromJson(reader, customScalarAdapters)
            12 -> initialValue = StringAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // Unlike the other branches, options and initialValue are both mandatory. A dropdown with
        // no initial selection must still arrive as a list, which may be empty.
        ProfileDropdownField4(
          __typename_0!!, id!!, label, validationRules!!, visibility!!, isEditable!!, required!!, isRequired!!, isAdminRequired!!, dropdownValidationRules!!, placeholder!!, options!!, initialValue!!
        ).let { maybeProfileField = it }
      }
      "ProfileNumericField" -> {
        // Unmarshal the fragment
        var __typename_0: String? = __typename
        var id: String? = null
        var label: String? = null
        var validationRules: List<String?>? = null
        var visibility: ProfileFieldVisibility? = null
        var isEditable: Boolean? = null
        var required: Boolean? = null
        var isRequired: Boolean? = null
        var isAdminRequired: Boolean? = null
        var numericValidationRules: ValidationRulesWithRegex2? = null
        var initialValue: String? = null
        var description: String? = null
        var placeholder: String? = null
        loop@ while(true) {
          when(reader.selectName(FormFieldValueFields.fieldNames)) {
            0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            3 -> validationRules = StringAdapter.list().fromJson(reader, customScalarAdapters)
            4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
            5 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            6 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            7 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            8 -> isAdminRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            9 -> numericValidationRules = RegexMatcherAdapter.obj(false).fromJson(reader, customScalarAdapters) as ValidationRulesWithRegex2?
            10 -> initialValue = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            11 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            12 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            else -> break@loop
          }
        }
        // Numeric fields require initialValue but allow placeholder to be null, the reverse of the
        // text-like branches.
        ProfileNumericFieldField(
          __typename_0!!, id!!, label, validationRules!!, visibility!!, isEditable!!, required!!, isRequired!!, isAdminRequired!!, numericValidationRules!!, initialValue!!, description, placeholder
        ).let { maybeProfileField = it }
      }
      "ProfilePhoneField" -> {
        // Unmarshal the fragment
        var __typename_0: String? = __typename
        var id: String? = null
        var label: String? = null
        var validationRules: List<String?>? = null
        var visibility: ProfileFieldVisibility? = null
        var isEditable: Boolean? = null
        var required: Boolean? = null
        var isRequired: Boolean? = null
        var isAdminRequired: Boolean? = null
        var phoneValidationRules: ValidationRules12? = null
        var placeholder: String? = null
        var initialValue: PhoneNumber? = null
        var description: String? = null
        loop@ while(true) {
          when(reader.selectName(FormFieldPhoneFields.fieldNames)) {
            0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            3 -> validationRules = StringAdapter.list().fromJson(reader, customScalarAdapters)
            4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
            5 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            6 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            7 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            8 -> isAdminRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            9 -> phoneValidationRules = RegexPolicyAdapter.obj(false).fromJson(reader, customScalarAdapters) as ValidationRules12?
            10 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            11 -> initialValue = AddressLabelAdapters.PHONE.nullable().fromJson(reader, customScalarAdapters) as PhoneNumber?
            12 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            else -> break@loop
          }
        }
        // The phone initialValue is a PhoneNumber read through AddressLabelAdapters.PHONE, and it
        // may be null.
        ProfilePhoneFieldAlt(
          __typename_0!!, id!!, label, validationRules!!, visibility!!, isEditable!!, required!!, isRequired!!, isAdminRequired!!, phoneValidationRules!!, placeholder!!, initialValue, description
        ).let { maybeProfileField = it }
      }
    }
    // Only the branches above set maybeProfileField, so code past this point runs only when the
    // typename matched none of the seven listed types. Such objects are read with the base field
    // set alone.
    if (maybeProfileField != null) return maybeProfileField
    // Unmarshal the fragment
    var __typename_0: String? = __typename
    var id: String? = null
    var label: String? = null
    var validationRules: List<String?>? = null
    var visibility: ProfileFieldVisibility? = null
    var isEditable: Boolean? = null
    var required: Boolean? = null
    var isRequired: Boolean? = null
    var isAdminRequired: Boolean? = null
    var noteValidationRules: NoteValidationRules? = null
    loop@ while(true) {
      when(reader.selectName(FormFieldBaseFields.fieldNames)) {
        0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        3 -> validationRules = StringAdapter.list().fromJson(reader, customScalarAdapters)
        4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
        5 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        6 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        7 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        8 -> isAdminRequired = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        9 -> noteValidationRules = RegexAdapter.obj(false).fromJson(reader, customScalarAdapters) as NoteValidationRules?
        else -> break@loop
      }
    }
    // The fallback still requires noteValidationRules. An unlisted type whose payload omits it
    // throws a NullPointerException here instead of yielding a partial field.
    return OtherField4(
      __typename_0!!, id!!, label, validationRules!!, visibility!!, isEditable!!, required!!, isRequired!!, isAdminRequired!!, noteValidationRules!!
    )
  }
}
