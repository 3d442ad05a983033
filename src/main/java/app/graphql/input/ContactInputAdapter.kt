package app.graphql.input

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.identity.UserIdentifier
import util.HashCombiner
import com.apollographql.apollo3.api.Optional.Present as P_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object ContactInputAdapter : a_2<UserIdentifier> {
    override fun fromJson(
        reader: e_2,
        customScalarAdapters: u_2,
    ): UserIdentifier {
        // Reading always throws: this adapter only writes UserIdentifier as input.
        throw HashCombiner.parameterError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: f_2,
        customScalarAdapters: u_2,
        value: UserIdentifier,
    ) {
        // A field is written only when it is a P_2; otherwise its key is left out of the output
        // entirely.
        if (value.username is P_2<String?>) {
            writer.name("username")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.username)
        }
        if (value.email is P_2<String?>) {
            writer.name("email")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
        }
        if (value.phoneNumber is P_2<String?>) {
            writer.name("phoneNumber")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    }
}
