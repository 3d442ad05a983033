package app.graphql.adapter

import app.graphql.ProfileFieldVisibilities
import app.graphql.model.OtherField5
import app.graphql.model.ProfileDateField5
import app.graphql.model.ProfileDropdownField5
import app.graphql.model.ProfileEmailField4
import app.graphql.model.ProfileLinkField5
import app.graphql.model.ProfileNumericField4
import app.graphql.model.ProfilePhoneField4
import app.graphql.model.ProfileTextFieldField
import app.graphql.model.RegexValidationRules6
import app.graphql.model.ValidationRules14
import app.graphql.model.ValidationRules15
import app.graphql.model.ValidationRules16
import app.graphql.model.ValidationRules17
import app.graphql.model.ValidationRulesInfo2
import app.graphql.model.ValidationRulesOptional
import app.graphql.model.ValidationRulesRef
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import scalars.DateAdapters
import app.graphql.scalar.AddressLabelAdapters
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber
import kotlinx.datetime.LocalDate as Date2

/**
 * Reads a profile field object whose concrete class depends on its GraphQL type name. The result
 * is typed Any, so callers must check which class came back.
 */
class ProfileFieldAdapter2(i: Int): Adapter<Any> {
    /**
     * Shared instances that differ only in the Int given to the constructor.
     */
    companion object {
        @JvmField
        val KIND_1 = ProfileFieldAdapter2(1)

        @JvmField
        val KIND_2 = ProfileFieldAdapter2(2)

        @JvmField
        val KIND_18 = ProfileFieldAdapter2(18)
    }

    // Reads a profile field by its type name and builds the matching field object.
    private fun readProfileField(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // The type name is read before anything else so the branch, and with it the list of
        // expected names, is chosen before any other field is read. It stays a var because index 0
        // in each loop may assign it again.
        var typename: String? = reader.readTypename()
        when (typename) {
        "ProfileTextField" -> {
            // Fields start null and are filled in whatever order the response lists them. Nothing
            // is built until the object ends, so a field's position in the JSON does not matter.
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            // Each branch uses its own validation-rules type and adapter, but in every branch the
            // rules object is required.
            var validationRules: ValidationRulesInfo2? = null
            var placeholder: String? = null
            var value: String? = null
            var helperText: String? = null
            while (true) {
                // Each index is a position in ProfileTextFieldAdapter.RESPONSE_NAMES. Reordering
                // that list without renumbering these cases would put values into the wrong
                // fields.
                when (reader.selectName(ProfileTextFieldAdapter.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // Visibility arrives as a plain string and is mapped by fromRawValue. A JSON
                    // null here fails at nextString()!! instead of giving a null visibility.
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Passing false reads the nested rules object straight from the stream instead
                    // of buffering it first.
                    9 -> validationRules = TextValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> helperText =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Reached once selectName returns an index outside 0–12, which ends the
                        // object. Each !! throws NullPointerException if that field never
                        // appeared, so only label, value and helperText may be absent or null;
                        // every other field is required.
                        return ProfileTextFieldField(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            value,
                            helperText
                        )
                    }
                }
            }
        }
        "ProfileEmailField" -> {
            // Same layout as the text field. Validation rules come from
            // EmailValidationRulesAdapter, and index 12 holds subtitle instead of helperText.
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ValidationRulesRef? = null
            var placeholder: String? = null
            var value: String? = null
            var subtitle: String? = null
            while (true) {
                when (reader.selectName(ProfileEmailFieldAdapter.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = EmailValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> subtitle =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // label, value and subtitle may be absent; every other field must have
                        // appeared or the !! throws.
                        return ProfileEmailField4(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            value,
                            subtitle
                        )
                    }
                }
            }
        }
        "ProfilePhoneField" -> {
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ValidationRules17? = null
            var placeholder: String? = null
            // The phone value is a PhoneNumber parsed by a custom scalar adapter, not a raw string
            // as in the text branch.
            var value: PhoneNumber? = null
            var helperText: String? = null
            while (true) {
                when (reader.selectName(ProfilePhoneFieldAdapter.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = PhoneValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null before the PhoneNumber adapter sees
                    // it, so an absent number never reaches that adapter.
                    11 -> value =
                        AddressLabelAdapters.PhoneNumberAdapter.nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    12 -> helperText =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return ProfilePhoneField4(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            value,
                            helperText
                        )
                    }
                }
            }
        }
        "ProfileNumericField" -> {
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ValidationRules16? = null
            var placeholder: String? = null
            // The numeric value is kept as the raw string and is not parsed into a number here.
            var value: String? = null
            var helperText: String? = null
            while (true) {
                when (reader.selectName(ProfileNumericFieldAdapter.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = NumericValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> helperText =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return ProfileNumericField4(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            value,
                            helperText
                        )
                    }
                }
            }
        }
        "ProfileDateField" -> {
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: RegexValidationRules6? = null
            var placeholder: String? = null
            // This branch stores a Date2 instead of a string value, and its rules type is
            // RegexValidationRules6.
            var date: Date2? = null
            var helperText: String? = null
            while (true) {
                when (reader.selectName(ProfileDateFieldAdapter.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = DateValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    // Index 11 fills date rather than value. nullable() gives null for a JSON null
                    // before DateAdapters.DATE sees it.
                    11 -> date = DateAdapters.DATE.nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    12 -> helperText =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return ProfileDateField5(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            date,
                            helperText
                        )
                    }
                }
            }
        }
        "ProfileDropdownField" -> {
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ValidationRules14? = null
            var placeholder: String? = null
            // For dropdowns, value is a list of strings rather than a single string, and options
            // sits at index 11 where other types keep their value.
            var options: List<String>? = null
            var value: List<String>? = null
            while (true) {
                when (reader.selectName(ProfileDropdownFieldAdapter.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = DropdownValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> options =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    12 -> value =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Unlike the other types, options and value are both required here. A
                        // dropdown response missing either list fails at the !! below.
                        return ProfileDropdownField5(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            options!!,
                            value!!
                        )
                    }
                }
            }
        }
        "ProfileLinkField" -> {
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ValidationRules15? = null
            var placeholder: String? = null
            var value: String? = null
            var helperText: String? = null
            while (true) {
                when (reader.selectName(ProfileLinkFieldAdapter.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = LinkValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    // StringAdapter.nullable() treats null the same way NullableStringAdapter does
                    // in the other branches, so value may be null.
                    11 -> value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    12 -> helperText =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return ProfileLinkField5(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            value,
                            helperText
                        )
                    }
                }
            }
        }
        else -> {
            // Any other type name is read with the common fields only.
            var id: String? = null
            // The fallback keeps only the nine shared fields. There is no placeholder or value, so
            // only indices 0–9 are stored, and any other index ends the read.
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ValidationRulesOptional? = null
            while (true) {
                // These indices follow OtherFieldAdapter.RESPONSE_NAMES, not the per-type lists
                // above, so that list must keep the shared fields in this order.
                when (reader.selectName(OtherFieldAdapter.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = OtherValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    else -> {
                        // Every fallback field except label is required; a missing one throws at
                        // its !!.
                        return OtherField5(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!
                        )
                    }
                }
            }
        }
        }
    }

}
