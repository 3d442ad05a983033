/*
 * Reads a JSON object with __typename and acceptOrganizationInvite into a Self5, and writes a
 * Self5 back out under the same two names. fromJson matches keys in whatever order they arrive and
 * builds the result only after the loop ends; toJson always writes __typename first. Neither
 * method opens or closes the JSON object itself, so callers wrap this adapter in obj(), as
 * SelfAdapter3 does.
 */
package app.graphql.adapters

import app.graphql3.AcceptOrganizationInvite
import app.graphql3.Self5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object AcceptInviteAdapter : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename",
      "acceptOrganizationInvite")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    var acceptOrganizationInvite: AcceptOrganizationInvite? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) asks for a buffered object reader, which lets the nested adapter read that
        // object more than once.
        1 -> acceptOrganizationInvite = AcceptOrganizationInviteAdapter.obj(true).fromJson(reader,
            customScalarAdapters) as AcceptOrganizationInvite
        else -> break@loop
      }
    }
    return Self5(
      __typename = __typename!!,
      acceptOrganizationInvite = acceptOrganizationInvite!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as Self5
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("acceptOrganizationInvite")
    AcceptOrganizationInviteAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.acceptOrganizationInvite)
  }
}
