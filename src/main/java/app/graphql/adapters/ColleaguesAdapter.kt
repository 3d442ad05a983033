/*
 * Adapts a list of colleagues, each parsed by UserAdapter3, into ColleaguesData and back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj as notNull
import app.graphql3.ColleagueUser
import app.graphql3.ColleaguesData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ColleaguesAdapter : Adapter<ColleaguesData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColleaguesData {
        var colleagues: List<ColleagueUser>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list and every element are required; true buffers each element object, which
                // lets UserAdapter3 rewind inside it after reading __typename.
                0 -> colleagues = UserAdapter3.notNull(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The parsed list is copied into a new ArrayList before it is stored.
        return ColleaguesData(ArrayList(colleagues!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColleaguesData) {
        writer.name("colleagues")
        UserAdapter3.notNull(true).list().toJson(writer, customScalarAdapters, value.colleagues)
    }

    val RESPONSE_NAMES: List<String> = listOf("colleagues")
}
