/*
 * Maps OrganizationFields to and from one GraphQL JSON object, key by key. fromJson scans the
 * object's keys with selectName, stores each recognized value in a local variable, and builds the
 * data class once the loop ends. toJson writes the same six keys in the same fixed order; it
 * writes names and values only, so the caller opens and closes the surrounding object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

object OrganizationFieldsAdapter : Adapter<OrganizationFields> {
  /**
   * selectName returns the index of a name in this list, and each index picks the when branch with
   * that number.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "name",
    "image",
    "termsOfServiceUrl",
    "privacyPolicyUrl"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OrganizationFields {
    var __typename: String? = null
    var id: Int? = null
    var name: String? = null
    var image: String? = null
    var termsOfServiceUrl: String? = null
    var privacyPolicyUrl: String? = null

    loop@ while (true) {
      // Anything other than 0..5, such as the end of the object, ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // The nullable string adapter lets image and the two link fields be JSON null as well as
        // absent.
        3 -> image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> termsOfServiceUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> privacyPolicyUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // For example, {"__typename":"Organization","id":7,"name":"A"} yields id 7, name "A" and the
    // three optional fields null; dropping "name" would throw at name!!.
    return OrganizationFields(
      __typename = __typename!!,
      id = id!!,
      name = name!!,
      image = image,
      termsOfServiceUrl = termsOfServiceUrl,
      privacyPolicyUrl = privacyPolicyUrl,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrganizationFields,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("image")
    // Null optional fields are written as JSON null, so every key appears in the output.
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

    writer.name("termsOfServiceUrl")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsOfServiceUrl)

    writer.name("privacyPolicyUrl")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyUrl)
  }
}
