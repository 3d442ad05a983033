/*
 * Converts an object of __typename and welnoRoWithInviteCode into the type imported as WelnoRo.
 * The nested field goes to OrganizationAdapter's instance wrapped by obj(true). That buffering is
 * what lets OrganizationAdapter rewind and read the same object a second time for its fragment.
 * The companion can itself be passed as an adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.UserFields as WelnoRo
import app.graphql3.WelnoRoResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

/**
 * Maps "__typename" and "welnoRoWithInviteCode", and both are required.
 */
internal class WelnoRoAdapter : Adapter<WelnoRo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WelnoRo {
        var _typename: String? = null
        var _welnoRoWithInviteCode: WelnoRoResult? = null
        // Reads until selectName returns -1; a name seen twice keeps its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _welnoRoWithInviteCode = OrganizationAdapter.instance.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing field makes its !! throw NullPointerException.
        return WelnoRo(
                typename = _typename!!,
                welnoRoWithInviteCode = _welnoRoWithInviteCode!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WelnoRo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("welnoRoWithInviteCode")
        // Writes the nested object through the same buffered wrapper used for reading, so
        // OrganizationAdapter's toJson can add its fragment fields inside it.
        OrganizationAdapter.instance.obj(true).toJson(writer, customScalarAdapters, value.welnoRoWithInviteCode)
    }

    /**
     * Delegates every Adapter call on the companion to its own WelnoRoAdapter, so WelnoRoAdapter
     * can be used directly where an adapter is expected; instance is a separate object.
     */
    companion object : Adapter<WelnoRo> by WelnoRoAdapter() {
        val instance: WelnoRoAdapter = WelnoRoAdapter()
        val RESPONSE_NAMES = listOf("__typename", "welnoRoWithInviteCode")
    }
}
