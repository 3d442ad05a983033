package app.graphql.adapter

import com.apollographql.apollo3.adapter.KotlinxLocalDateAdapter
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
import app.graphql.ProfileFieldVisibilities
import model.*
import scalar.AddressLabelAdapters

/**
 * Decodes one profile field object into the model class that matches its GraphQL typename. The
 * result is typed Any, so callers cast it to the concrete field class they expect.
 */
class ProfileFieldAdapter2(
    private val variant: Int,
) : Adapter<Any> {

    companion object {
        val ONE = ProfileFieldAdapter2(1)
        val SIX = ProfileFieldAdapter2(6)
        val EIGHTEEN = ProfileFieldAdapter2(18)
    }

    // Reads a profile field and picks the concrete field type from its typename.
    private fun readProfileField(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Typename matching is exact and case-sensitive. Each branch returns, so at most one
        // branch runs, and a typename matching none of them reaches the OtherField fallback at the
        // end.
        val typename = reader.readTypename()
        if (typename == "ProfileLinkField") {
            // Seeded from the typename so that __typename is set even if the loop never meets that
            // key. A later __typename key in the object overwrites it.
            var __typename: String? = typename
            // Every slot starts null. After the loop, !! turns any required key that never
            // appeared into a NullPointerException, while label, title and description may stay
            // null.
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ProfileFieldValidationRules? = null
            var value: String? = null
            var title: String? = null
            var description: String? = null

            // selectName returns the position of the next matching key in RESPONSE_NAMES and skips
            // keys that are not in that list. It returns -1 once the object has no more names, and
            // that -1 lands in else and ends the loop.
            while (true) {

                // The case numbers are positions in ProfileLinkFieldKeys.RESPONSE_NAMES, so that
                // list must keep this exact order: swapping two names there would store each value
                // in the other variable. Any position above 12 would also fall into else and stop
                // the loop before the object is fully read. A key seen twice keeps its last value.
                when (
                    reader.selectName(
                        ProfileLinkFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // NullableStringAdapter accepts JSON null here, whereas the StringAdapter used
                    // for id throws on it.
                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // Required. A JSON null fails in the list adapter, while an empty array is
                    // accepted and gives an empty list.
                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // The visibility is read as a raw string and mapped by
                    // ProfileFieldVisibilities. The !! makes a JSON null fail here instead of
                    // reaching fromRawValue.
                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // obj() expects a JSON object and reads through its closing brace. It is not
                    // nullable, so a null rules value fails at this point.
                    9 -> validationRules = ProfileFieldValidationRulesAdapter
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // StringAdapter.nullable() accepts JSON null, just as NullableStringAdapter
                    // does for title in the other branches.
                    11 -> title = StringAdapter.nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    12 -> description = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            // Required keys are only checked here, after the whole object has been consumed. A
            // missing key therefore surfaces as a NullPointerException at construction rather than
            // while reading.
            return ProfileLinkField(
                __typename = __typename!!,
                id = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isRequired = isRequired!!,
                isInline = isInline!!,
                isInheritable = isInheritable!!,
                isTileEnabled = isTileEnabled!!,
                validationRules = validationRules!!,
                value = value!!,
                title = title,
                description = description,
            )
        }
        if (typename == "ProfileTextField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            // Each field type reads its validation rules with its own adapter into its own class.
            // Rules are never shared across branches, so changing one type's rules shape leaves
            // the others untouched.
            var validationRules: ValidationRulesData2? = null
            var value: String? = null
            var title: String? = null
            var description: String? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfileTextFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    9 -> validationRules = RegexResponseAdapter2
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    11 -> title = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    12 -> description = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            return ProfileTextField(
                __typename = __typename!!,
                id = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isRequired = isRequired!!,
                isInline = isInline!!,
                isInheritable = isInheritable!!,
                isTileEnabled = isTileEnabled!!,
                validationRules = validationRules!!,
                value = value!!,
                title = title,
                description = description,
            )
        }
        if (typename == "ProfileEmailField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ValidationRules6? = null
            var value: String? = null
            var title: String? = null
            var description: String? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfileEmailFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    9 -> validationRules = RegexAdapter5.obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    11 -> title = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    12 -> description = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            return ProfileEmailField(
                __typename = __typename!!,
                id = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isRequired = isRequired!!,
                isInline = isInline!!,
                isInheritable = isInheritable!!,
                isTileEnabled = isTileEnabled!!,
                validationRules = validationRules!!,
                value = value!!,
                title = title,
                description = description,
            )
        }
        if (typename == "ProfileDateField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ValidationRulesData? = null
            var value: String? = null
            // Unlike title and description in the sibling branches, this branch carries a typed
            // date value and a destination URL, both optional.
            var valueDate: kotlinx.datetime.LocalDate? = null
            var destinationUrl: String? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfileDateFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    9 -> validationRules = PatternAdapter
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // The scalar adapter's result is cast to the declared type. JSON null passes
                    // through as null, and a value of any other type throws ClassCastException
                    // here.
                    11 -> valueDate = KotlinxLocalDateAdapter.nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    ) as kotlinx.datetime.LocalDate?

                    12 -> destinationUrl = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            return ProfileDateField(
                __typename = __typename!!,
                id = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isRequired = isRequired!!,
                isInline = isInline!!,
                isInheritable = isInheritable!!,
                isTileEnabled = isTileEnabled!!,
                validationRules = validationRules!!,
                value = value!!,
                valueDate = valueDate,
                destinationUrl = destinationUrl,
            )
        }
        if (typename == "ProfileDropdownField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ValidationRules5? = null
            var value: String? = null
            // Both option lists are required. Each must be a JSON array, and an empty array is
            // accepted.
            var options: List<String>? = null
            var validOptions: List<String>? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfileDropdownFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    9 -> validationRules = RegexRuleAdapter7
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    11 -> options = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    12 -> validOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            return ProfileDropdownField(
                __typename = __typename!!,
                id = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isRequired = isRequired!!,
                isInline = isInline!!,
                isInheritable = isInheritable!!,
                isTileEnabled = isTileEnabled!!,
                validationRules = validationRules!!,
                value = value!!,
                options = options!!,
                validOptions = validOptions!!,
            )
        }
        if (typename == "ProfileNumericField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ValidationRules7? = null
            var value: String? = null
            var title: String? = null
            var description: String? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfileNumericFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    9 -> validationRules = RegexAdapter6
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    11 -> title = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    12 -> description = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            return ProfileNumericField(
                __typename = __typename!!,
                id = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isRequired = isRequired!!,
                isInline = isInline!!,
                isInheritable = isInheritable!!,
                isTileEnabled = isTileEnabled!!,
                validationRules = validationRules!!,
                value = value!!,
                title = title,
                description = description,
            )
        }
        if (typename == "ProfilePhoneField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ValidationRules9? = null
            var value: String? = null
            // Carries a typed phone value alongside the raw value string. The typed value and the
            // destination URL are both optional.
            var valuePhone: PhoneNumber? = null
            var destinationUrl: String? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfilePhoneFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    9 -> validationRules = RegexResponseAdapter
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // The phoneNumber scalar adapter produces the value, which is then cast. JSON
                    // null gives null, and any other type throws ClassCastException.
                    11 -> valuePhone = AddressLabelAdapters.phoneNumber.nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    ) as PhoneNumber?

                    12 -> destinationUrl = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            return ProfilePhoneField(
                __typename = __typename!!,
                id = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isRequired = isRequired!!,
                isInline = isInline!!,
                isInheritable = isInheritable!!,
                isTileEnabled = isTileEnabled!!,
                validationRules = validationRules!!,
                value = value!!,
                valuePhone = valuePhone,
                destinationUrl = destinationUrl,
            )
        }

        // Any other typename falls back to OtherField with only the base fields
        run {
            // Reached for every typename not matched above. Only the ten base keys are kept; keys
            // outside OtherFieldKeys.RESPONSE_NAMES, such as value or type-specific ones, are
            // skipped by selectName and dropped. That list must hold exactly these ten names in
            // this order, since a further entry would hit else and end the loop early.
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ValidationRules4? = null

            while (true) {

                when (
                    reader.selectName(
                        OtherFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    9 -> validationRules = RegexRuleAdapter6
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // validationRules is required here too, so a field of an unmatched type still fails if
            // it carries no rules object.
            return OtherField(
                __typename = __typename!!,
                id = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isRequired = isRequired!!,
                isInline = isInline!!,
                isInheritable = isInheritable!!,
                isTileEnabled = isTileEnabled!!,
                validationRules = validationRules!!,
            )
        }
    }
}
