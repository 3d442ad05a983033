package api.graphql.adapter

import app.sso.CreateUserData
import app.sso.CreateUserResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import x1.c_2
import x1.s
import x1.A
import B1.u0
import B1.l0

object CreateUserDataAdapter : Adapter<CreateUserData> {
    val RESPONSE_NAMES = listOf("createUser")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserData {
        var createUser: CreateUserResult? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                // ErrorUnionAdapter picks the concrete CreateUserResult from its typename.
                0 -> createUser = c_2.c(ErrorUnionAdapter, false).s(reader, customScalarAdapters) as CreateUserResult
                else -> break
            }
        }
        // createUser is required. A response without it throws here instead of producing empty
        // data.
        return CreateUserData(createUser!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserData) {
        writer.u0("createUser")
        c_2.c(ErrorUnionAdapter, false).A(writer, customScalarAdapters, value.createUser)
    }
}
