/*
 * Reads and writes the Organization3 object, which is made of a __typename and a required list of
 * escalation policies. Each element is an EscalationPolicy, imported here as ChannelGroup, and
 * ChannelGroupAdapter decodes and encodes each one.
 */
package app.graphql.adapters

import app.graphql.api.list
import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql3.EscalationPolicy as ChannelGroup
import app.graphql3.Organization3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EscalationPoliciesAdapter : Adapter<Organization3> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Organization3 {
    var __typename: String? = null
    var escalationPolicies: List<ChannelGroup>? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Neither the list nor its elements are wrapped as nullable. An empty array gives an empty
        // list, while a missing field fails the `!!` below.
        1 -> escalationPolicies = ChannelGroupAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return Organization3(__typename!!, escalationPolicies!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Organization3) {
    writer.name("__typename")
    // The model property is named typeName here, not typename, while the JSON name is still
    // __typename.
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

    writer.name("escalationPolicies")
    ChannelGroupAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.escalationPolicies)
  }

  val RESPONSE_NAMES = listOf("__typename", "escalationPolicies")
}
