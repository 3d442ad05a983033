/*
 * Reads and writes the data object of the createUser response. Its one field, createUser, is
 * passed to ErrorUnionAdapter inside an object wrapper, and that adapter picks the concrete result
 * class from the __typename.
 */
package api.graphql.adapter

import app.sso.CreateUserData
import app.sso.CreateUserResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateUserDataAdapter : Adapter<CreateUserData> {
    val RESPONSE_NAMES = listOf("createUser")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserData {
        var createUser: CreateUserResult? = null
        while (true) {
            // Only index 0 is read. Any other result ends the loop, and if createUser never
            // appeared the non-null assertion below throws NullPointerException.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createUser = ErrorUnionAdapter.obj(false).fromJson(reader, customScalarAdapters) as CreateUserResult
                else -> break
            }
        }
        return CreateUserData(createUser!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserData) {
        writer.name("createUser")
        ErrorUnionAdapter.obj(false).toJson(writer, customScalarAdapters, value.createUser)
    }
}
