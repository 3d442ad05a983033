/*
 * Writes a UserIdentifier as an Apollo GraphQL input object. toJson sends each of the three
 * contact fields under its own key. fromJson refuses to read one back. Each field is an Optional,
 * so the adapter can tell an absent value from a present null: a present null is written as JSON
 * null, and an absent value writes nothing.
 */
package app.graphql.input

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.identity.UserIdentifier
import util.HashCombiner
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ContactInputAdapter : Adapter<UserIdentifier> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserIdentifier {
        // Reading is never supported. Whatever HashCombiner.parameterError returns is thrown, so
        // every call ends in an exception and no UserIdentifier is produced.
        throw HashCombiner.parameterError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserIdentifier,
    ) {
        // A field is written only when it is an Optional.Present; otherwise its key is left out of the output
        // entirely.
        if (value.username is Optional.Present<String?>) {
            writer.name("username")
            // The present() wrapper unwraps the Optional and writes its inner String? with
            // NullableStringAdapter, so Optional.Present(null) keeps the key and writes a JSON
            // null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.username)
        }
        if (value.email is Optional.Present<String?>) {
            writer.name("email")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
        }
        if (value.phoneNumber is Optional.Present<String?>) {
            writer.name("phoneNumber")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    }
}
