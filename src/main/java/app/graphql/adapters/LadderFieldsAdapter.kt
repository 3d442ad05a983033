package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.EscalationFields
import app.graphql3.Ladder
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Both fields are required: if __typename or ladder never arrives, the final !! throws
 * NullPointerException when the result is built.
 */
object LadderFieldsAdapter : a_2<EscalationFields> {
    val RESPONSE_NAMES = listOf("__typename", "ladder")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: EscalationFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("ladder")
        ActivateAdapter.obj(false).toJson(writer, customScalarAdapters, value.ladder)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): EscalationFields {
        var typename: String? = null
        var ladder: Ladder? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so change the list and the branches
            // together. A repeated field keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> ladder = ActivateAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EscalationFields(typename = typename!!, ladder = ladder!!)
    }
}
