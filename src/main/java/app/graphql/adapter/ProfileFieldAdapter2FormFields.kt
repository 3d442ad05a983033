/*
 * Reads one profile form field from JSON into its model. readUserResult takes the __typename first
 * and asks formFieldNames for that type's key list. It then loops selectName over that list, so
 * each index stands for a fixed key. At the end it picks the constructor from the key at position
 * 11. The list order in formFieldNames must therefore match the loop's index branches, or values
 * land in the wrong slots.
 */
package app.graphql.adapter

import app.graphql.ProfileFieldVisibilities
import app.graphql.model.OtherField2
import app.graphql.model.ProfileDateField2
import app.graphql.model.ProfileDropdownField2
import app.graphql.model.ProfileEmailField
import app.graphql.model.ProfileFieldValidationRules
import app.graphql.model.ProfileLinkField2
import app.graphql.model.ProfileNumericField2
import app.graphql.model.ProfilePhoneField2
import app.graphql.model.ProfileTextField2
import app.graphql.model.ValidationRules
import app.graphql.model.ValidationRules4
import app.graphql.model.ValidationRules5
import app.graphql.model.ValidationRules6
import app.graphql.model.ValidationRules9
import app.graphql.model.ValidationRulesData2
import app.graphql.scalar.AddressLabelAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber
import kotlinx.datetime.LocalDate
import scalars.DateAdapters

/**
 * The keys of one profile form field in the order writeFieldVariant writes them: the ten every
 * field shares, then id, the type's own value and placeholder (a dropdown has options and
 * selectedOptions in the last two places, OtherField stops after validationRules).
 */
private fun formFieldNames(typename: String): List<String> {
  // These ten keys fill positions 0 to 9 for every type, and the reader's branches 0 to 9 depend
  // on this order.
  val shared = listOf(
    "__typename", "fieldId", "label", "labelOptions", "visibility",
    "isSynced", "isEditable", "isRemovable", "isRequired", "validationRules",
  )
  // For example, "ProfileDateField" gives 13 names, with "date" at 11 and "placeholder" at 12. An
  // unlisted typename gives only the ten shared names, so indexes 10 to 12 can never be selected.
  return when (typename) {
    "ProfilePhoneField" -> shared + listOf("id", "phoneNumber", "placeholder")
    "ProfileTextField" -> shared + listOf("id", "text", "placeholder")
    "ProfileDropdownField" -> shared + listOf("id", "options", "selectedOptions")
    "ProfileEmailField" -> shared + listOf("id", "email", "placeholder")
    "ProfileNumericField" -> shared + listOf("id", "value", "placeholder")
    "ProfileLinkField" -> shared + listOf("id", "url", "placeholder")
    "ProfileDateField" -> shared + listOf("id", "date", "placeholder")
    else -> shared
  }
}

/**
 * ProfileFieldAdapter2's reader of index 23, the mirror of its writer writeFieldVariant: one
 * profile form field (FormField), whose model is picked by __typename. A typename with no model of
 * its own becomes OtherField2. The validation rules of every field are a __typename and a regex,
 * read once and handed to the field's own rules class.
 */
internal fun readUserResult(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
  // typename is a var because a __typename key met in the loop overwrites it. names stays as
  // chosen from this first read.
  var typename: String = reader.readTypename()
  val names = formFieldNames(typename)
  // Every slot starts null, so the !! checks after the loop can tell a missing key from one that
  // was read.
  var fieldId: String? = null
  var label: String? = null
  var labelOptions: List<String>? = null
  var visibility: ProfileFieldVisibility? = null
  var isSynced: Boolean? = null
  var isEditable: Boolean? = null
  var isRemovable: Boolean? = null
  var isRequired: Boolean? = null
  var validationRules: ValidationRules? = null
  // Only the slots that match this type's names can be filled. The others stay null and are passed
  // on as null.
  var id: String? = null
  var phoneNumber: PhoneNumber? = null
  var date: LocalDate? = null
  var value: String? = null
  var options: List<String>? = null
  var selectedOptions: List<String>? = null
  var placeholder: String? = null
  loop@ while (true) {
    // Any result outside 0 to 12 ends the loop.
    when (reader.selectName(names)) {
      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
      1 -> fieldId = StringAdapter.fromJson(reader, customScalarAdapters)
      2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      // Read without nullable(), unlike label, so the list and its elements are expected to be
      // non-null.
      3 -> labelOptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
      // visibility is mapped from the raw string by ProfileFieldVisibilities.fromRawValue. The !!
      // throws if the JSON value is null.
      4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
      5 -> isSynced = BooleanAdapter.fromJson(reader, customScalarAdapters)
      6 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
      7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
      8 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
      // Every type's rules go through the one RegexResponseAdapter into ValidationRules. The rules
      // class of each type is built from this after the loop.
      9 -> validationRules = RegexResponseAdapter.obj(false).fromJson(reader, customScalarAdapters)
      10 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
      // Index 11 is the type's own key, so the adapter depends on the name there. phoneNumber and
      // date use their scalar adapters, and options is a string list. text, email, value and url
      // all land in value as a nullable string.
      11 -> when (names[11]) {
        "phoneNumber" -> phoneNumber = AddressLabelAdapters.phoneNumberAdapter.nullable().fromJson(reader, customScalarAdapters)
        "date" -> date = DateAdapters.date.nullable().fromJson(reader, customScalarAdapters)
        "options" -> options = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Index 12 holds selectedOptions for a dropdown and placeholder for every other type that
      // has an index 12.
      12 -> if (names[12] == "selectedOptions") {
        selectedOptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
      } else {
        placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      else -> break@loop
    }
  }

  // The shared keys are required; label, the type's own value and placeholder may be missing.
  val rulesTypename = validationRules!!.__typename
  // By now the !! above has confirmed validationRules, so Kotlin's smart cast allows plain access
  // to regex.
  val regex = validationRules.regex
  // The model follows names[11], not typename. getOrNull gives null for a ten-key list, which
  // selects OtherField2. Example: a ProfileTextField whose "text" is "hi" has stored "hi" in
  // value, and it builds ProfileTextField2 with value "hi". A dropdown also needs both options and
  // selectedOptions, or its !! throws.
  return when (names.getOrNull(11)) {
    "phoneNumber" -> ProfilePhoneField2(typename, fieldId!!, label, ArrayList(labelOptions!!), visibility!!, isSynced!!, isEditable!!, isRemovable!!, isRequired!!, ValidationRules9(rulesTypename, regex), id!!, phoneNumber, placeholder)
    "text" -> ProfileTextField2(typename, fieldId!!, label, ArrayList<Any?>(labelOptions!!), visibility!!, isSynced!!, isEditable!!, isRemovable!!, isRequired!!, ValidationRulesData2(rulesTypename, regex), id!!, value, placeholder)
    "options" -> ProfileDropdownField2(typename, fieldId!!, label, ArrayList<Any?>(labelOptions!!), visibility!!, isSynced!!, isEditable!!, isRemovable!!, isRequired!!, ValidationRules5(rulesTypename, regex), id!!, ArrayList<Any?>(options!!), ArrayList<Any?>(selectedOptions!!))
    "email" -> ProfileEmailField(typename, fieldId!!, label, labelOptions!!, visibility!!, isSynced!!, isEditable!!, isRemovable!!, isRequired!!, ValidationRules6(rulesTypename, regex), id!!, value, placeholder)
    "value" -> ProfileNumericField2(typename, fieldId!!, label, labelOptions!!, visibility!!, isSynced!!, isEditable!!, isRemovable!!, isRequired!!, ValidationRules4(rulesTypename, regex), id!!, value, placeholder)
    "url" -> ProfileLinkField2(typename, fieldId!!, label, labelOptions!!, visibility!!, isSynced!!, isEditable!!, isRemovable!!, isRequired!!, ProfileFieldValidationRules(rulesTypename, regex), id!!, value, placeholder)
    "date" -> ProfileDateField2(typename, fieldId!!, label, ArrayList(labelOptions!!), visibility!!, isSynced!!, isEditable!!, isRemovable!!, isRequired!!, ValidationRules9(rulesTypename, regex), id!!, date, placeholder)
    else -> OtherField2(typename, fieldId!!, label, ArrayList<Any?>(labelOptions!!), visibility!!, isSynced!!, isEditable!!, isRemovable!!, isRequired!!, ValidationRules4(rulesTypename, regex))
  }
}
