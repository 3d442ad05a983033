package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Locating
import app.graphql3.MyShifts
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Serializes Locating with its nested myShifts object. Both fields are required, and a missing one
 * throws NullPointerException on build.
 */
object ShiftsAdapter : a_2<Locating> {
    val RESPONSE_NAMES = listOf("__typename", "myShifts")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: Locating) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("myShifts")
        ShiftsDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.myShifts)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): Locating {
        var typename: String? = null
        var myShifts: MyShifts? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so change the list and the branches
            // together.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> myShifts = ShiftsDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> return Locating(__typename = typename!!, myShifts = myShifts!!)
            }
        }
    }
}
