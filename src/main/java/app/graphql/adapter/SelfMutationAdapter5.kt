package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.SelfMutation9
import app.graphql.model.UpdateCustomFieldMutation.Data as SelfMutationData
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Adapter for [SelfMutationData].
 */
object SelfMutationAdapter5 : a_2<SelfMutationData> {
  val RESPONSE_NAMES = listOf("selfMutation")

  /**
   * Only index 0 (selfMutation) is read, and any other result ends the loop.
   */
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfMutationData {
    var selfMutation: SelfMutation9? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> selfMutation = ProfileFieldAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // selfMutation is required. If it never arrived, the !! throws NullPointerException.
    return SelfMutationData(
      selfMutation = selfMutation!!
    )
  }

  /**
   * No __typename is written, matching RESPONSE_NAMES, which has none.
   */
  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfMutationData) {
    writer.name("selfMutation")
    ProfileFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.selfMutation)
  }
}
