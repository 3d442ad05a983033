/*
 * Six adapters read and write the same two-key JSON object, { __typename regex }, each into its
 * own validation-rules model class. Reading walks the object's names with selectName, keeps
 * __typename as a required string and regex as an optional one, and builds the model once no known
 * name is left. Writing emits the two names and values in the same order but does not open or
 * close the object itself. The adapters share no state, so any of them can be used at any time.
 */
package app.graphql.adapter

import app.graphql.model.FieldValidationRules
import app.graphql.model.ProfileFieldValidationRules
import app.graphql.model.RegexValidationRules6
import app.graphql.model.ValidationRules14
import app.graphql.model.ValidationRules6
import app.graphql.model.ValidationRulesData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Validation rules of a date profile field ({ __typename regex }), as the hub adapters read them.
 */
object DateValidationRulesAdapter : Adapter<RegexValidationRules6> {
    /**
     * Branch numbers in fromJson are positions in this list, so reordering it would send
     * __typename into regex and the reverse.
     */
    val RESPONSE_NAMES = listOf("__typename", "regex")

    /**
     * For input {"__typename":"X","regex":null}, index 0 sets __typename to "X", index 1 sets
     * regex to null, and the next call ends the loop, giving RegexValidationRules6("X", null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegexValidationRules6 {
        var __typename: String? = null
        var regex: String? = null
        // The loop runs until selectName returns something other than 0 or 1, which ends reading
        // this object, so the two keys may arrive in either order.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A payload without __typename fails here with a NullPointerException, while a missing or
        // null regex passes through as null.
        return RegexValidationRules6(__typename!!, regex)
    }

    /**
     * Only names and values are written here, so the caller must already have begun the JSON
     * object and must end it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegexValidationRules6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}

/**
 * Validation rules of a dropdown profile field ({ __typename regex }).
 */
object DropdownValidationRulesAdapter : Adapter<ValidationRules14> {
    /**
     * This key list matches the date adapter's but is a separate list, so a change to one does not
     * reach the other.
     */
    val RESPONSE_NAMES = listOf("__typename", "regex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules14 {
        var __typename: String? = null
        var regex: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is required and regex is optional here, just as in the date adapter.
        return ValidationRules14(__typename!!, regex)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules14) {
        writer.name("__typename")
        // The model keeps the type name as typename, so the JSON key __typename is filled from
        // that property.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}

/**
 * Validation rules of an email profile field ({ __typename regex }).
 */
object ProfileEmailValidationRulesAdapter : Adapter<ValidationRules6> {
    /**
     * Indices 0 and 1 of this list are the branch numbers fromJson matches on.
     */
    val RESPONSE_NAMES = listOf("__typename", "regex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules6 {
        var __typename: String? = null
        var regex: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws at the !!, and regex stays null when it is absent.
        return ValidationRules6(__typename!!, regex)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}

/**
 * Validation rules of a profile field of another type ({ __typename regex }).
 */
object FieldValidationRulesAdapter : Adapter<FieldValidationRules> {
    /**
     * As with the other lists here, the position of each name is its branch number in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "regex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldValidationRules {
        var __typename: String? = null
        var regex: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is checked; regex may be null, so a field with no pattern still reads.
        return FieldValidationRules(__typename!!, regex)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldValidationRules) {
        writer.name("__typename")
        // Writing regex through the nullable adapter puts an explicit null under the key instead
        // of leaving the key out.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}

/**
 * Validation rules of a link profile field read into ProfileLinkField2 ({ __typename regex }).
 */
object ProfileFieldValidationRulesAdapter : Adapter<ProfileFieldValidationRules> {
    /**
     * Same two keys in the same order as the other adapters, so these objects read and write
     * alike.
     */
    val RESPONSE_NAMES = listOf("__typename", "regex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFieldValidationRules {
        var __typename: String? = null
        var regex: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The result needs a non-null __typename; regex is passed on unchecked.
        return ProfileFieldValidationRules(__typename!!, regex)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFieldValidationRules) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}

/**
 * Validation rules of a text profile field read into ProfileTextField2 ({ __typename regex }).
 */
object ValidationRulesData2Adapter : Adapter<ValidationRulesData2> {
    /**
     * The list order fixes the branch numbers used below.
     */
    val RESPONSE_NAMES = listOf("__typename", "regex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesData2 {
        var __typename: String? = null
        var regex: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A payload without __typename fails here, and a missing regex gives null.
        return ValidationRulesData2(__typename!!, regex)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRulesData2) {
        writer.name("__typename")
        // This model exposes its type name as typeName, which differs from the property names the
        // other adapters read.
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("regex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
    }
}
