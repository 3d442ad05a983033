/*
 * Serves thirteen GraphQL types with one Adapter class, choosing the type by index. Enum indices
 * (0, 8, 11 and the else branch) write and read their rawValue string, while the input-object
 * indices (1 to 7 and 10) are only written, as name and value pairs. The companion object holds
 * one shared instance per index, and branches nest types through those instances: accessType for
 * access fields, visibility for branch 7, and optionInput wrapped by obj for the details of
 * branches 3 and 7. fromJson reads back only the enum indices and throws for the rest.
 */
package app.graphql2

import com.apollographql.apollo3.adapter.KotlinxLocalDateAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.AddressDetails
import app.graphql.HiddenNoteDetails
import app.graphql.MemberDetails
import app.graphql.OrganizationalUnitInput
import app.graphql.ProfileFieldDetailsInput
import app.graphql.ProfileFieldInput
import app.graphql.CreateProfileFieldInput as ProfileFieldInput2
import app.graphql.UpdateHiddenNoteDetails
import com.melvedor.drarolio.common.models.AccessType
import com.melvedor.drarolio.api.v2.auth.type.OrganizationalUnitType
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.api.v2.auth.type.UserStatusField
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * index is the only state, so one shared instance can serve every call; any index other than 0 to
 * 11 falls to the WorkStatusValue branch in both toJson and fromJson.
 */
@Suppress("unchecked_cast")
class TypeAdapter(val index: Int) : Adapter<Any> {
        /**
         * The value must be the class its branch casts to, or the cast throws ClassCastException.
         * Each field name goes out through name right before its value, in a fixed order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
            // Object branches write only name and value pairs, with no beginObject or endObject
            // here, so the enclosing braces come from the caller, as obj does around optionInput
            // in branches 3 and 7.
            when (index) {
                0 -> {
                    value as AccessType
                    // Enums go out as their rawValue string, the same form fromJson reads back
                    // with safeValueOf.
                    writer.value(value.rawValue)
                }
                1 -> {
                    value as AddressDetails
                    val label = value.label
                    // label is written only when it is an Optional.Present, otherwise its key is left out.
                    // access has no such check and is always written.
                    if (label is Optional.Present) {
                        writer.name("label")
                        // present() unwraps the Optional.Present, so a present null writes
                        // "label": null, unlike an Absent label, which writes no key.
                        NullableStringAdapter.present().toJson(
                            writer,
                            customScalarAdapters,
                            label
                        )
                    }
                    writer.name("access")
                    // The present() wrapper hands the unwrapped access value to the accessType
                    // instance, which writes it as a rawValue string.
                    accessType.present().toJson(
                        writer,
                        customScalarAdapters,
                        value.access
                    )
                }
                2 -> {
                    value as HiddenNoteDetails
                    writer.name("note")
                    // note is written through StringAdapter with no Optional wrapper, so it must
                    // be a non-null String.
                    StringAdapter.toJson(
                        writer,
                        customScalarAdapters,
                        value.note
                    )
                    writer.name("access")
                    // access must be an Optional.Present here, or the cast throws
                    // ClassCastException; nullable() lets a present null go out as JSON null.
                    accessType.nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        value.access as Optional.Present<Any?>
                    )
                }
                3 -> {
                    value as ProfileFieldInput2
                    writer.name("fieldId")
                    // fieldId and label are written bare; a null label goes out as JSON null
                    // rather than leaving its key out.
                    StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
                    writer.name("label")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                    writer.name("visibility")
                    // visibility is written straight from its raw value with no Optional.Present check, so it
                    // is never left out here, unlike in branch 7.
                    writer.value(value.visibility.rawValue)
                    writer.name("details")
                    // obj(false) wraps optionInput in a JSON object, so details nests as an object
                    // holding only the keys branch 6 chooses to write.
                    optionInput.obj(false).toJson(
                        writer,
                        customScalarAdapters,
                        value.details
                    )
                }
                4 -> {
                    value as MemberDetails
                    writer.name("firstName")
                    // All three keys are always written, so each value must be an
                    // Optional.Present; a present null goes out as JSON null.
                    NullableStringAdapter.present().toJson(
                        writer,
                        customScalarAdapters,
                        value.firstName
                    )
                    writer.name("lastName")
                    NullableStringAdapter.present().toJson(
                        writer,
                        customScalarAdapters,
                        value.lastName
                    )
                    writer.name("role")
                    NullableStringAdapter.present().toJson(
                        writer,
                        customScalarAdapters,
                        value.role
                    )
                }
                5 -> {
                    value as OrganizationalUnitInput
                    // IntAdapter writes id as a JSON number.
                    writer.name("id")
                    // No name call comes before the type value written next. The "type" name is
                    // passed into this call instead.
                    IntAdapter.toJson(writer, customScalarAdapters, value.id); writer.name("type")
                    writer.value(value.type.rawValue)
                }
                6 -> {
                    value as ProfileFieldDetailsInput
                    val placeholder = value.placeholder
                    // Every field of this input is optional. Each key is written only when its
                    // value is an Optional.Present, so an input with none of them writes no keys.
                    if (placeholder is Optional.Present) {
                        writer.name("placeholder")
                        NullableStringAdapter.present().toJson(
                            writer,
                            customScalarAdapters,
                            placeholder
                        )
                    }
                    // For example, with placeholder Absent and text Present("hi"), the first key
                    // written is text, with the value "hi".
                    val text = value.text
                    if (text is Optional.Present) {
                        writer.name("text")
                        NullableStringAdapter.present().toJson(
                            writer,
                            customScalarAdapters,
                            text
                        )
                    }
                    val fieldValue = value.value
                    if (fieldValue is Optional.Present) {
                        writer.name("value")
                        NullableStringAdapter.present().toJson(
                            writer,
                            customScalarAdapters,
                            fieldValue
                        )
                    }
                    val selectedOptions = value.selectedOptions
                    if (selectedOptions is Optional.Present) {
                        writer.name("selectedOptions")
                        // selectedOptions is the only list field: a present null writes JSON null,
                        // otherwise its strings are written in list order as a JSON array.
                        StringAdapter.list().nullable().present().toJson(
                            writer,
                            customScalarAdapters,
                            selectedOptions
                        )
                    }
                    val selectedOption = value.selectedOption
                    if (selectedOption is Optional.Present) {
                        writer.name("selectedOption")
                        NullableStringAdapter.present().toJson(
                            writer,
                            customScalarAdapters,
                            selectedOption
                        )
                    }
                    val phoneNumber = value.phoneNumber
                    if (phoneNumber is Optional.Present) {
                        writer.name("phoneNumber")
                        NullableStringAdapter.present().toJson(
                            writer,
                            customScalarAdapters,
                            phoneNumber
                        )
                    }
                    val email = value.email
                    if (email is Optional.Present) {
                        writer.name("email")
                        NullableStringAdapter.present().toJson(
                            writer,
                            customScalarAdapters,
                            email
                        )
                    }
                    val link = value.link
                    if (link is Optional.Present) {
                        writer.name("link")
                        NullableStringAdapter.present().toJson(
                            writer,
                            customScalarAdapters,
                            link
                        )
                    }
                    val userId = value.userId
                    if (userId is Optional.Present) {
                        writer.name("userId")
                        NullableStringAdapter.present().toJson(
                            writer,
                            customScalarAdapters,
                            userId
                        )
                    }
                    val date = value.date
                    if (date is Optional.Present) {
                        writer.name("date")
                        // date alone goes through KotlinxLocalDateAdapter instead of NullableStringAdapter.
                        KotlinxLocalDateAdapter.nullable().present()
                            .toJson(writer, customScalarAdapters, date)
                    }
                }
                7 -> {
                    value as ProfileFieldInput
                    // Unlike branch 3, label is wrapped in present() and visibility goes through
                    // the visibility instance rather than a raw write; every key here is still
                    // always written, so each value must be an Optional.Present.
                    writer.name("label")
                    NullableStringAdapter.present().toJson(
                        writer,
                        customScalarAdapters,
                        value.label
                    )
                    writer.name("visibility")
                    visibility.nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        value.visibility
                    )
                    writer.name("details")
                    // details nests optionInput as an object, or writes JSON null when the present
                    // value is null.
                    optionInput.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.details)
                }
                8 -> {
                    value as ProfileFieldVisibility
                    // Same rawValue form as branch 0, for ProfileFieldVisibility.
                    writer.value(value.rawValue)
                }
                9 -> {
                    value as Nothing
                    throw NullPointerException()
                }
                10 -> {
                    value as UpdateHiddenNoteDetails
                    // Same two keys as branch 2, but note may be null here and access is passed to
                    // present() without a cast.
                    writer.name("note")
                    NullableStringAdapter.present().toJson(
                        writer,
                        customScalarAdapters,
                        value.note
                    )
                    writer.name("access")
                    accessType.nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        value.access
                    )
                }
                11 -> {
                    value as UserStatusField
                    writer.value(value.rawValue)
                }
                else -> {
                    // Reached by index 12 and by any index not matched above, in the same rawValue
                    // form as the other enum branches.
                    value as WorkStatusValue
                    writer.value(value.rawValue)
                }
                }
        }

        /**
         * Only indices 0, 8, 11 and the else branch read anything; they expect a string token, and
         * the !! on nextString() throws NullPointerException if the reader returns null. Every
         * other listed index throws IllegalStateException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
            return when (index) {
                0 -> AccessType.safeValueOf(reader.nextString()!!)
                1 -> throw IllegalStateException("Input type used in output position")
                2 -> throw IllegalStateException("Input type used in output position")
                3 -> throw IllegalStateException("Input type used in output position")
                4 -> throw IllegalStateException("Input type used in output position")
                5 -> throw IllegalStateException("Input type used in output position")
                6 -> throw IllegalStateException("Input type used in output position")
                7 -> throw IllegalStateException("Input type used in output position")
                8 -> ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
                9 -> throw IllegalStateException("Input type used in output position")
                10 -> throw IllegalStateException("Input type used in output position")
                11 -> UserStatusField.safeValueOf(reader.nextString()!!)
                else -> WorkStatusValue.safeValueOf(reader.nextString()!!)
                }
        }

    /**
     * One shared instance exists for each index from 0 to 12; branches 1, 2, 3, 7 and 10 reach
     * nested types through accessType, optionInput and visibility.
     */
    companion object {
        val accessType = TypeAdapter(0)
        val labeledAccessInput = TypeAdapter(1)
        val noteAccessInput = TypeAdapter(2)
        val fieldDetailsInput = TypeAdapter(3)
        val nameRoleInput = TypeAdapter(4)
        val unitInput = TypeAdapter(5)
        val optionInput = TypeAdapter(6)
        val fieldInput = TypeAdapter(7)
        val visibility = TypeAdapter(8)
        val unusedInput = TypeAdapter(9)
        val noteAccessOptionsInput = TypeAdapter(10)
        val userStatus = TypeAdapter(11)
        /**
         * Index 12 has no branch of its own and is served by the else branches in both directions.
         */
        val workStatus = TypeAdapter(12)
    }
}
