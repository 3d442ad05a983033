package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.WelnoRo
import app.graphql3.User2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

public object WelnoRoDataAdapter : a_2<User2> {
  /**
   * The numbered branches in s follow the order of this list; add keys and branches together.
   */
  public val RESPONSE_KEYS = listOf("__typename", "welnoRo")

  public override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: User2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("welnoRo")
    TypenameNestedTwoAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.welnoRo)
  }

  public override fun fromJson(reader: e_2, customScalarAdapters: u_2):
      User2 {
    var typename: String? = null
    var welnoRo: WelnoRo? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> welnoRo =
            TypenameNestedTwoAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a response missing either key throws NullPointerException at the
    // !!.
    return User2(
      __typename = typename!!,
      welnoRo = welnoRo!!
    )
  }
}
