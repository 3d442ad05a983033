/*
 * Reads the timezone query's organizationalUnit union as one of four model classes, chosen from
 * __typename and from which keys appeared, and writes each class back with the keys it was read
 * from. fromJson gathers the three keys in any order before deciding. Both fromJson and toJson
 * work inside an object the caller has already begun.
 */
package app.graphql.adapter

import app.graphql.model.ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit
import app.graphql.model.OrganizationOrganizationalUnit2
import app.graphql.model.OrganizationalUnit2
import app.graphql.model.OtherErrorOrganizationalUnit4
import app.graphql.model.OtherOrganizationalUnit5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The organizationalUnit of fetchOrganizationTimezone: an Organization carries timeZone,
 * OrganizationalUnitNotFoundError and the other Error types carry message, anything else only
 * __typename.
 */
object OrganizationTimezoneUnitAdapter : Adapter<OrganizationalUnit2> {
    /**
     * selectName returns an index into this list, so the 0, 1 and 2 branches depend on its order.
     */
    val RESPONSE_NAMES = listOf("__typename", "message", "timeZone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnit2 {
        var typename: String? = null
        var message: String? = null
        var timeZone: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> timeZone = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in order: an Organization needs timeZone, an
        // OrganizationalUnitNotFoundError needs message, and any other typename with a message
        // becomes OtherErrorOrganizationalUnit4. {"__typename":"Organization"} with no timeZone
        // throws at the !!, and {"__typename":"X"} becomes OtherOrganizationalUnit5.
        return when {
            typename!! == "Organization" -> OrganizationOrganizationalUnit2(typename, timeZone!!)
            typename == "OrganizationalUnitNotFoundError" ->
                ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(typename, message!!)
            message != null -> OtherErrorOrganizationalUnit4(typename, message)
            else -> OtherOrganizationalUnit5(typename)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnit2) {
        // The key is written before the branch, and each branch supplies only its value; an
        // unknown class throws after the key is already written.
        writer.name("__typename")
        when (value) {
            is OrganizationOrganizationalUnit2 -> {
                StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
                writer.name("timeZone")
                StringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
            }
            is ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit -> {
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is OtherErrorOrganizationalUnit4 -> {
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is OtherOrganizationalUnit5 -> StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            else -> throw IllegalArgumentException("Unexpected organizational unit: $value")
        }
    }
}
