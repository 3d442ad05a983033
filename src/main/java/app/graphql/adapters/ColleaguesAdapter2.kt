/*
 * Reads and writes the query's data object, whose only known field is the colleagues list. Each
 * entry goes through ColleagueAdapter wrapped in a buffered object adapter.
 */
package app.graphql.adapters

import app.graphql3.Colleague
import app.graphql3.ColleaguesResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The data of AllUsersMinimal: the required "colleagues" list, each entry buffered for
 * ColleagueAdapter's rewind.
 */
object ColleaguesAdapter2 : Adapter<ColleaguesResult> {
    val RESPONSE_NAMES = listOf("colleagues")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColleaguesResult {
        var colleagues: List<Colleague>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each array element so that ColleagueAdapter can rewind it.
                // list() reads the JSON array element by element.
                0 -> colleagues = ColleagueAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If colleagues never appeared, the !! throws; otherwise the list is copied into a new
        // ArrayList for the result.
        return ColleaguesResult(ArrayList(colleagues!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColleaguesResult) {
        writer.name("colleagues")
        @Suppress("UNCHECKED_CAST")
        ColleagueAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.colleagues as List<Colleague>)
    }
}
