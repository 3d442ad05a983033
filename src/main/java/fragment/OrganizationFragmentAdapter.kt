/*
 * Converts an OrganizationFragment to and from Apollo JSON. fromJson reads names one at a time,
 * matches each against RESPONSE_NAMES and fills one local per field, then builds the fragment.
 * toJson writes the same six fields back in the same order. __typename, id and name are required;
 * image and the two urls may be null.
 */
package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import fragments.OrganizationFragment

/**
 * Reads and writes the OrganizationFragment fields; image and the two urls may be null.
 */
object OrganizationFragmentAdapter : Adapter<OrganizationFragment> {
  /**
   * Position in this list is the index selectName returns and the when branches in fromJson match
   * on, so reordering or inserting a name shifts which local each value lands in.
   */
  val RESPONSE_NAMES: List<String> =
      listOf("__typename", "id", "name", "image", "termsOfServiceUrl", "privacyPolicyUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationFragment {
    var __typename: String? = null
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var termsOfServiceUrl: String? = null
    var privacyPolicyUrl: String? = null
    while (true) {
      // Any result other than 0..5 ends the loop. A name that appears twice overwrites the value
      // read earlier.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // The three optional fields go through the nullable adapter, so a JSON null or an absent
        // name leaves the local null.
        3 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> termsOfServiceUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> privacyPolicyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! on the required fields means that if __typename, id or name never arrived, this
    // throws NullPointerException instead of returning a partial fragment.
    return OrganizationFragment(
        typename = __typename!!,
        id = id!!,
        name = name!!,
        image = image,
        termsOfServiceUrl = termsOfServiceUrl,
        privacyPolicyUrl = privacyPolicyUrl
    )
  }

  /**
   * Writes name/value pairs only, without beginning or ending an object itself. A null optional
   * field is written as JSON null rather than left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("image")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("termsOfServiceUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsOfServiceUrl)
    writer.name("privacyPolicyUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyUrl)
  }
}
