/*
 * Reads the user field of a response into UserQueryData2 and writes it back under the same key.
 * RegisterPushTokenAdapter, wrapped in obj(), handles the nested object, including its opening and
 * closing. The local variable is named __user but is stored as the user property.
 */
package app.graphql.adapters

import app.graphql3.UserQueryData2
import app.graphql3.UserRegisterPushToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UserAdapter4 : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("user")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __user: UserRegisterPushToken? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __user = RegisterPushTokenAdapter.obj().fromJson(reader, customScalarAdapters) as UserRegisterPushToken
        else -> break@loop
      }
    }
    // A response without user makes `!!` throw.
    return UserQueryData2(
      user = __user!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as UserQueryData2
    writer.name("user")
    RegisterPushTokenAdapter.obj().toJson(writer, customScalarAdapters, value.user)
  }
}
