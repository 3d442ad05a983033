package app.graphql.input

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.identity.UserIdentifier
import util.HashCombiner
import x1.P_2
import x1.a_2
import x1.u_2
import x1.c_2
import x1.c
import B1.u0

object ContactInputAdapter : a_2<UserIdentifier> {
    override fun s(
        reader: JsonReader,
        customScalarAdapters: u_2,
    ): UserIdentifier {
        // Reading always throws: this adapter only writes UserIdentifier as input.
        throw HashCombiner.parameterError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun A(
        writer: JsonWriter,
        customScalarAdapters: u_2,
        value: UserIdentifier,
    ) {
        // A field is written only when it is a P_2; otherwise its key is left out of the output
        // entirely.
        if (value.username is P_2<String?>) {
            writer.u0("username")
            c_2.d(c_2.e).c(writer, customScalarAdapters, value.username)
        }
        if (value.email is P_2<String?>) {
            writer.u0("email")
            c_2.d(c_2.e).c(writer, customScalarAdapters, value.email)
        }
        if (value.phoneNumber is P_2<String?>) {
            writer.u0("phoneNumber")
            c_2.d(c_2.e).c(writer, customScalarAdapters, value.phoneNumber)
        }
    }
}
