package app.graphql.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.FieldValidationRules
import app.graphql.model.OtherField
import app.graphql.model.ProfileDateFieldField as ProfileDateField
import app.graphql.model.ProfileDateValidationRules
import app.graphql.model.ProfileDropdownFieldField as ProfileDropdownField
import app.graphql.model.ProfileDropdownValidationRules
import app.graphql.model.ProfileEmailField
import app.graphql.model.ProfileEmailValidationRules
import app.graphql.model.ProfileLinkField
import app.graphql.model.ProfileLinkValidationRules
import app.graphql.model.ProfileNumericField
import app.graphql.model.ProfileNumericValidationRules
import app.graphql.model.ProfilePhoneField
import app.graphql.model.ProfilePhoneValidationRules
import app.graphql.model.ProfileTextField
import app.graphql.model.ProfileTextValidationRules
import com.apollographql.apollo3.api.Adapter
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
import app.graphql.scalar.AddressLabelAdapters
import kotlinx.datetime.LocalDate as Date2
import scalars.DateAdapters

class OrganizationUnionAdapter : Adapter<Any> {
  // Reads a profile field, choosing the variant from its "__typename"; unknown typenames
  // fall back to the base field.
  private fun readProfileField(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The typename is read before any other member because it decides which RESPONSE_NAMES list
    // and which slots the loop below uses.
    val typename = reader.readTypename()
    return when (typename) {
      "ProfileDateField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileDateValidationRules? = null
        var label: String? = null
        var date: Date2? = null
        var placeholder: String? = null

        // Starts from the typename already read, so the result keeps it even if the member does
        // not appear again in the loop. A repeated "__typename" member overwrites it.
        var __typename: String? = typename
        loop@while (true) {
          // selectName returns a position in the RESPONSE_NAMES list, so each case number must
          // stay in step with that list's order. Reordering the list without the cases would put
          // values into the wrong slots. Any result not matched by a case ends the loop.
          when (reader.selectName(ProfileDateFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              // The list adapter is not wrapped in nullable(), so a JSON null is not accepted for
              // tags. An empty array yields an empty list.
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              // The enum arrives as a raw string. The !! makes a JSON null fail at once with
              // NullPointerException instead of leaving visibility unset.
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              // obj() reads the nested object with the rules adapter. The cast narrows the
              // adapter's result to the type this slot holds.
              validationRules = ProfileDateValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileDateValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              // The date is a custom scalar decoded by DateAdapters. nullable() lets a JSON null
              // leave date as null, which the constructor accepts.
              date = DateAdapters.date.nullable().fromJson(reader, customScalarAdapters) as Date2?
            }
            12 -> {
              placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // Every !! marks a member the response must carry. If it was absent, the loop left the
        // slot null and this throws NullPointerException. code, date and placeholder are passed
        // through unchecked and may be null.
        ProfileDateField(__typename = __typename!!, id = id!!, code = code, tags = tags!!, visibility = visibility!!, required = required!!, readOnly = readOnly!!, hidden = hidden!!, allowMultiple = allowMultiple!!, validationRules = validationRules!!, label = label!!, date = date, placeholder = placeholder)
      }

      "ProfileDropdownField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileDropdownValidationRules? = null
        var label: String? = null
        var values: List<String>? = null
        var options: List<String>? = null

        var __typename: String? = typename
        loop@while (true) {
          // Indices 0 to 10 match the date branch. Here 11 and 12 are values and options, read
          // against the dropdown's own RESPONSE_NAMES.
          when (reader.selectName(ProfileDropdownFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfileDropdownValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileDropdownValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              values = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            12 -> {
              options = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // Unlike the other variants, both trailing lists are required here, so a dropdown missing
        // values or options throws.
        ProfileDropdownField(__typename = __typename!!, id = id!!, code = code, tags = tags!!, visibility = visibility!!, required = required!!, readOnly = readOnly!!, hidden = hidden!!, allowMultiple = allowMultiple!!, validationRules = validationRules!!, label = label!!, values = values!!, options = options!!)
      }

      "ProfileEmailField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileEmailValidationRules? = null
        var label: String? = null
        var help: String? = null
        var placeholder: String? = null

        var __typename: String? = typename
        loop@while (true) {
          when (reader.selectName(ProfileEmailFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfileEmailValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileEmailValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            12 -> {
              placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // help and placeholder are optional. Only the shared members and label are checked.
        ProfileEmailField(__typename = __typename!!, id = id!!, code = code, tags = tags!!, visibility = visibility!!, required = required!!, readOnly = readOnly!!, hidden = hidden!!, allowMultiple = allowMultiple!!, validationRules = validationRules!!, label = label!!, help = help, placeholder = placeholder)
      }

      "ProfileLinkField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileLinkValidationRules? = null
        var label: String? = null
        var help: String? = null
        var placeholder: String? = null

        var __typename: String? = typename
        loop@while (true) {
          when (reader.selectName(ProfileLinkFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfileLinkValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileLinkValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              // StringAdapter.nullable() accepts a JSON null the same way NullableStringAdapter
              // does in the other branches.
              help = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            }
            12 -> {
              placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        ProfileLinkField(__typename = __typename!!, id = id!!, code = code, tags = tags!!, visibility = visibility!!, required = required!!, readOnly = readOnly!!, hidden = hidden!!, allowMultiple = allowMultiple!!, validationRules = validationRules!!, label = label!!, help = help, placeholder = placeholder)
      }

      "ProfileNumericField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileNumericValidationRules? = null
        var label: String? = null
        var help: String? = null
        var placeholder: String? = null

        var __typename: String? = typename
        loop@while (true) {
          when (reader.selectName(ProfileNumericFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfileNumericValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileNumericValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            12 -> {
              placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        ProfileNumericField(__typename = __typename!!, id = id!!, code = code, tags = tags!!, visibility = visibility!!, required = required!!, readOnly = readOnly!!, hidden = hidden!!, allowMultiple = allowMultiple!!, validationRules = validationRules!!, label = label!!, help = help, placeholder = placeholder)
      }

      "ProfilePhoneField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfilePhoneValidationRules? = null
        var label: String? = null
        var number: PhoneNumber? = null
        var help: String? = null

        var __typename: String? = typename
        loop@while (true) {
          // Index 11 is the phone number here, not a placeholder. Phone fields carry no
          // placeholder at all.
          when (reader.selectName(ProfilePhoneFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfilePhoneValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfilePhoneValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              // The number is a custom scalar from AddressLabelAdapters. nullable() lets a JSON
              // null leave it unset.
              number = AddressLabelAdapters.phoneNumber.nullable().fromJson(reader, customScalarAdapters) as PhoneNumber?
            }
            12 -> {
              help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        ProfilePhoneField(__typename = __typename!!, id = id!!, code = code, tags = tags!!, visibility = visibility!!, required = required!!, readOnly = readOnly!!, hidden = hidden!!, allowMultiple = allowMultiple!!, validationRules = validationRules!!, label = label!!, number = number, help = help)
      }

      "ProfileTextField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileTextValidationRules? = null
        var label: String? = null
        var placeholder: String? = null
        var help: String? = null

        var __typename: String? = typename
        loop@while (true) {
          // Text fields list placeholder before help, the reverse of the email, link and numeric
          // layouts, so indices 11 and 12 swap meaning here.
          when (reader.selectName(ProfileTextFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfileTextValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileTextValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            12 -> {
              help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        ProfileTextField(__typename = __typename!!, id = id!!, code = code, tags = tags!!, visibility = visibility!!, required = required!!, readOnly = readOnly!!, hidden = hidden!!, allowMultiple = allowMultiple!!, validationRules = validationRules!!, label = label!!, placeholder = placeholder, help = help)
      }

      else -> {
        // Any typename not matched above lands here. Only the ten members common to every variant
        // have slots, so extra members of a richer type are not kept.
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: FieldValidationRules? = null

        var __typename: String? = typename
        loop@while (true) {
          // Reads against OtherFieldAdapter.RESPONSE_NAMES, and its rules use the base
          // FieldValidationRules type.
          when (reader.selectName(OtherFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = FieldValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as FieldValidationRules
            }
            else -> break@loop
          }
        }
        // The received typename is kept in __typename, so callers can still see which type was
        // sent even though it is decoded as OtherField.
        OtherField(__typename = __typename!!, id = id!!, code = code, tags = tags!!, visibility = visibility!!, required = required!!, readOnly = readOnly!!, hidden = hidden!!, allowMultiple = allowMultiple!!, validationRules = validationRules!!)
      }
    }
  }

  companion object {
    @JvmField
    val instance = OrganizationUnionAdapter(4)
  }
}
