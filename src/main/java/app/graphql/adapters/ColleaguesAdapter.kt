package app.graphql.adapters

import app.graphql3.ColleagueUser
import app.graphql3.ColleaguesData
import graphql.api.Adapters
import graphql.api.CustomScalarAdapters
import graphql.api.JsonAdapter
import graphql.api.json.JsonReader2
import graphql.api.json.JsonWriter2

/**
 * Root adapter for a response holding the colleagues list.
 */
object ColleaguesAdapter : JsonAdapter<ColleaguesData> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ColleaguesData {
        var colleagues: List<ColleagueUser>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> colleagues = Adapters.list(Adapters.notNull(UserAdapter3, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The list is required and its entries cannot be null. An empty list passes and gives no
        // colleagues.
        return ColleaguesData(colleagues!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ColleaguesData) {
        writer.name("colleagues")
        Adapters.list(Adapters.notNull(UserAdapter3, true)).toJson(writer, customScalarAdapters, value.colleagues)
    }

    val RESPONSE_NAMES: List<String> = listOf("colleagues")
}
