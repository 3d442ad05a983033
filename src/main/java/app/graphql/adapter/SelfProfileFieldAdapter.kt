/*
 * Reads one profile field object into a typed field model chosen by its __typename, and writes
 * such a model back in the same key layout. fromJson gathers every key of RESPONSE_NAMES into
 * nullable locals in whatever order they arrive, requires the basic keys, then builds one of seven
 * typed models or the OtherField3 fallback. readRules reads the nested validationRules object for
 * all types. toJson mirrors fromJson through writeBasic and writeString, writing the basic keys
 * first and the type's own keys after. Both directions depend on RESPONSE_NAMES keeping its order.
 */
package app.graphql.adapter

import app.graphql.model.FieldValidationRules
import app.graphql.model.OtherField3
import app.graphql.model.ProfileDateField3
import app.graphql.model.ProfileDropdownField3
import app.graphql.model.ProfileEmailField2
import app.graphql.model.ProfileLinkField3
import app.graphql.model.ProfileNumericField3
import app.graphql.model.ProfileNumericValidationRules
import app.graphql.model.ProfilePhoneField3
import app.graphql.model.ProfileTextFieldData
import app.graphql.model.ValidationRules10
import app.graphql.model.ValidationRules11
import app.graphql.model.ValidationRules12
import app.graphql.model.ValidationRules8
import app.graphql.model.ValidationRules9
import app.graphql.model.ValidationRulesWithRegex3
import app.graphql.scalar.PhoneNumberAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber
import kotlinx.datetime.LocalDate
import scalars.DateAdapters

/**
 * The fields of a custom-field section as the self query selects them (ProfileFieldFragment:
 * BasicProfileFieldFragment's keys, then id and the keys of the field's own type), read into the
 * field models the self-query mapper (userFromProfileUpdate) tells apart. A typename of no known
 * field type keeps only the basic keys, as OtherField3.
 */
object SelfProfileFieldAdapter : Adapter<Any> {
  /**
   * The position of each name is the case number fromJson matches on, so inserting or reordering a
   * name shifts every later case. For example, "id" must stay at index 10 and "placeholder" at 19.
   * Names 0 to 9 are the basic keys shared by every field type, and the rest belong to one or more
   * specific types.
   */
  val RESPONSE_NAMES = listOf(
    "__typename", "fieldId", "label", "labelOptions", "visibility", "isSynced", "isEditable",
    "isRemovable", "isRequired", "validationRules", "id", "phoneNumber", "text", "options",
    "selectedOptions", "email", "value", "url", "date", "placeholder"
  )

  /** The validationRules object of every field type: its __typename and the regex. */
  private val RULES_NAMES = listOf("__typename", "regex")

  /**
   * Reads the nested validationRules object inline, so it opens and closes that object itself
   * rather than relying on an object adapter. It returns the rules' __typename paired with the
   * regex, and fromJson later hands both to whichever rules class matches the field type.
   */
  private fun readRules(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pair<String, String?> {
    var typename: String? = null
    var regex: String? = null
    reader.beginObject()
    while (true) {
      // Keys arrive in any order. The loop stops once selectName returns an index neither case
      // numbers, leaving the reader at the end of the object for endObject.
      when (reader.selectName(RULES_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The regex may be JSON null, so it is read with the nullable adapter and stays null when
        // the key is absent.
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.endObject()
    // A rules object without __typename throws here, because every rules class takes that name as
    // a non-null value.
    return typename!! to regex
  }

  /**
   * Reads straight from the current object without opening it, so the reader must already be
   * inside the field object. Every key is held in a nullable local until the loop ends, because
   * keys may come in any order and the type-specific keys are absent for other types. Keys of
   * another type that do appear are read and then dropped when the model is built.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    var fieldId: String? = null
    var label: String? = null
    var labelOptions: List<String>? = null
    var visibility: ProfileFieldVisibility? = null
    var isSynced: Boolean? = null
    var isEditable: Boolean? = null
    var isRemovable: Boolean? = null
    var isRequired: Boolean? = null
    var rules: Pair<String, String?>? = null
    var id: String? = null
    var phoneNumber: PhoneNumber? = null
    var text: String? = null
    var options: List<String>? = null
    var selectedOptions: List<String>? = null
    var email: String? = null
    var value: String? = null
    var url: String? = null
    var date: LocalDate? = null
    var placeholder: String? = null
    // Each case consumes exactly one value. Reading the wrong adapter for a key would
    // desynchronise the reader from the remaining keys.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fieldId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> labelOptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
        // Visibility is taken as a raw string with no adapter, and a JSON null throws at the !!
        // before safeValueOf is reached. writeVisibility writes the same raw value back in toJson.
        4 -> visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
        5 -> isSynced = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The nested object goes through readRules, which keeps the loop positioned on the next
        // key of the field object.
        9 -> rules = readRules(reader, customScalarAdapters)
        10 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The phone number is a custom scalar and may be null, so a phone field can carry no
        // number.
        11 -> phoneNumber = PhoneNumberAdapter.nullable().fromJson(reader, customScalarAdapters)
        12 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        13 -> options = StringAdapter.list().fromJson(reader, customScalarAdapters)
        14 -> selectedOptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
        15 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        16 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The date goes through the shared date scalar adapter and may be null.
        18 -> date = DateAdapters.date.nullable().fromJson(reader, customScalarAdapters)
        19 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The basic keys are required for every field type; a missing one throws here.
    typename!!; fieldId!!; labelOptions!!; visibility!!; isSynced!!; isEditable!!; isRemovable!!; isRequired!!; rules!!
    // The rules typename and regex are unpacked once and then wrapped in the rules class that each
    // field type expects.
    val (rulesTypename, regex) = rules
    // Every typed branch requires id and throws if it is missing, while the fallback keeps only
    // the basic keys. For example, typename "ProfileDropdownField" also requires options and
    // selectedOptions, but "ProfileTextField" takes text and placeholder as possibly null.
    // labelOptions is copied into an ArrayList, typed ArrayList<Any?> where the model declares it
    // that way, except for ProfileDateField3, which takes the list as read.
    return when (typename) {
      "ProfilePhoneField" -> ProfilePhoneField3(typename, fieldId, label, ArrayList(labelOptions), visibility, isSynced, isEditable, isRemovable, isRequired, ValidationRules12(rulesTypename, regex), id!!, phoneNumber, placeholder)
      "ProfileTextField" -> ProfileTextFieldData(typename, fieldId, label, ArrayList<Any?>(labelOptions), visibility, isSynced, isEditable, isRemovable, isRequired, ValidationRulesWithRegex3(rulesTypename, regex), id!!, text, placeholder)
      "ProfileDropdownField" -> ProfileDropdownField3(typename, fieldId, label, ArrayList(labelOptions), visibility, isSynced, isEditable, isRemovable, isRequired, ValidationRules8(rulesTypename, regex), id!!, ArrayList(options!!), ArrayList(selectedOptions!!))
      "ProfileEmailField" -> ProfileEmailField2(typename, fieldId, label, ArrayList(labelOptions), visibility, isSynced, isEditable, isRemovable, isRequired, ValidationRules10(rulesTypename, regex), id!!, email, placeholder)
      "ProfileNumericField" -> ProfileNumericField3(typename, fieldId, label, ArrayList<Any?>(labelOptions), visibility, isSynced, isEditable, isRemovable, isRequired, ProfileNumericValidationRules(rulesTypename, regex), id!!, value, placeholder)
      "ProfileLinkField" -> ProfileLinkField3(typename, fieldId, label, ArrayList<Any?>(labelOptions), visibility, isSynced, isEditable, isRemovable, isRequired, ValidationRules11(rulesTypename, regex), id!!, url, placeholder)
      "ProfileDateField" -> ProfileDateField3(typename, fieldId, label, labelOptions, visibility, isSynced, isEditable, isRemovable, isRequired, ValidationRules9(rulesTypename, regex), id!!, date, placeholder)
      else -> OtherField3(typename, fieldId, label, ArrayList<Any?>(labelOptions), visibility, isSynced, isEditable, isRemovable, isRequired, FieldValidationRules(rulesTypename, regex))
    }
  }

  /**
   * Writes the basic keys shared by all types, in RESPONSE_NAMES order, into an object the caller
   * has already begun. The flags list must hold isSynced, isEditable, isRemovable and isRequired
   * in that order, because each is matched to its key by index.
   */
  private fun writeBasic(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    typename: String,
    fieldId: String,
    label: String?,
    labelOptions: List<*>,
    visibility: ProfileFieldVisibility,
    flags: List<Boolean>,
    rulesTypename: String,
    regex: String?,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, typename)
    writer.name("fieldId")
    StringAdapter.toJson(writer, customScalarAdapters, fieldId)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, label)
    writer.name("labelOptions")
    // labelOptions is List<*> because some models hold List<Any?>, so each item is turned into a
    // string before the string list adapter writes it.
    StringAdapter.list().toJson(writer, customScalarAdapters, labelOptions.map { it.toString() })
    writer.name("visibility")
    writer.writeVisibility(visibility)
    // Pairs flag index 0 to 3 with these four key names. A shorter flags list throws
    // IndexOutOfBoundsException here.
    listOf("isSynced", "isEditable", "isRemovable", "isRequired").forEachIndexed { index, name ->
      writer.name(name)
      BooleanAdapter.toJson(writer, customScalarAdapters, flags[index])
    }
    // The validationRules object is written inline with its own begin and end, matching how
    // readRules reads it.
    writer.name("validationRules")
    writer.beginObject()
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, rulesTypename)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, regex)
    writer.endObject()
  }

  /**
   * Writes one key with a possibly null string, which becomes JSON null when the value is null.
   */
  private fun writeString(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String, value: String?) {
    writer.name(name)
    NullableStringAdapter.toJson(writer, customScalarAdapters, value)
  }

  /**
   * Writes names and values only, with no enclosing beginObject, so it writes into an object the
   * caller has already opened. The branch is chosen by the model's class rather than its typename
   * field. Any value that is not one of the eight field models throws IllegalArgumentException.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    when (value) {
      is ProfilePhoneField3 -> with(value) {
        // Each branch reads the typename and rules names through the property names its own model
        // declares, such as __typename, typename or typeName.
        writeBasic(writer, customScalarAdapters, __typename, fieldId, label, labelOptions, visibility, listOf(isSynced, isEditable, isRemovable, isRequired), validationRules.__typename, validationRules.regex)
        writeString(writer, customScalarAdapters, "id", id)
        writer.name("phoneNumber")
        PhoneNumberAdapter.nullable().toJson(writer, customScalarAdapters, phoneNumber)
        writeString(writer, customScalarAdapters, "placeholder", placeholder)
      }
      is ProfileTextFieldData -> with(value) {
        writeBasic(writer, customScalarAdapters, __typename, fieldId, label, labelOptions, visibility, listOf(isSynced, isEditable, isRemovable, isRequired), validationRules.__typename, validationRules.regex)
        writeString(writer, customScalarAdapters, "id", id)
        writeString(writer, customScalarAdapters, "text", text)
        writeString(writer, customScalarAdapters, "placeholder", placeholder)
      }
      is ProfileDropdownField3 -> with(value) {
        // A dropdown field has no placeholder key, matching fromJson, which builds
        // ProfileDropdownField3 without one. Options are converted to strings item by item, as
        // labelOptions is in writeBasic.
        writeBasic(writer, customScalarAdapters, typename, fieldId, label, labelOptions, visibility, listOf(isSynced, isEditable, isRemovable, isRequired), validationRules.__typename, validationRules.regex)
        writeString(writer, customScalarAdapters, "id", id)
        writer.name("options")
        StringAdapter.list().toJson(writer, customScalarAdapters, options.map { it.toString() })
        writer.name("selectedOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, selectedOptions.map { it.toString() })
      }
      is ProfileEmailField2 -> with(value) {
        writeBasic(writer, customScalarAdapters, typeName, fieldId, label, labelOptions, visibility, listOf(isSynced, isEditable, isRemovable, isRequired), validationRules.typeName, validationRules.regex)
        writeString(writer, customScalarAdapters, "id", id)
        writeString(writer, customScalarAdapters, "email", email)
        writeString(writer, customScalarAdapters, "placeholder", placeholder)
      }
      is ProfileNumericField3 -> with(value) {
        writeBasic(writer, customScalarAdapters, typename, fieldId, label, labelOptions, visibility, listOf(isSynced, isEditable, isRemovable, isRequired), validationRules.typename, validationRules.regex)
        writeString(writer, customScalarAdapters, "id", id)
        // Inside with(value), a bare value would resolve to the toJson parameter rather than the
        // model, so this.value is needed to reach the numeric field's own value property.
        writeString(writer, customScalarAdapters, "value", this.value)
        writeString(writer, customScalarAdapters, "placeholder", placeholder)
      }
      is ProfileLinkField3 -> with(value) {
        writeBasic(writer, customScalarAdapters, __typename, fieldId, label, labelOptions, visibility, listOf(isSynced, isEditable, isRemovable, isRequired), validationRules.__typename, validationRules.regex)
        writeString(writer, customScalarAdapters, "id", id)
        writeString(writer, customScalarAdapters, "url", url)
        writeString(writer, customScalarAdapters, "placeholder", placeholder)
      }
      is ProfileDateField3 -> with(value) {
        writeBasic(writer, customScalarAdapters, __typename, fieldId, label, labelOptions, visibility, listOf(isSynced, isEditable, isRemovable, isRequired), validationRules.typename, validationRules.regex)
        writeString(writer, customScalarAdapters, "id", id)
        writer.name("date")
        DateAdapters.date.nullable().toJson(writer, customScalarAdapters, date)
        writeString(writer, customScalarAdapters, "placeholder", placeholder)
      }
      is OtherField3 -> with(value) {
        // The fallback model writes only the basic keys, because fromJson keeps nothing else for
        // an unknown typename. Its flags come from properties named synced, editable, removable
        // and required, passed in the same order writeBasic expects.
        writeBasic(writer, customScalarAdapters, typename, fieldId, label, labelOptions, visibility, listOf(synced, editable, removable, required), validationRules.typename, validationRules.regex)
      }
      else -> throw IllegalArgumentException("Unexpected profile field: $value")
    }
  }
}
