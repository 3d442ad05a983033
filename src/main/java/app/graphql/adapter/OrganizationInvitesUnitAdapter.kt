/*
 * Reads and writes the organizational unit of isInviteAllowed as one of three classes. fromJson
 * collects all three possible fields in a single pass and then picks the class from the typename
 * and from whether a message arrived. toJson writes __typename and then the fields of the matched
 * class.
 */
package app.graphql.adapter

import app.graphql.model.ErrorOrganizationalUnitNotFound4
import app.graphql.model.Organization3
import app.graphql.model.OtherOrganizationalUnit
import app.graphql.model.PlaceholderNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The organizationalUnit of isInviteAllowed: an Organization carries allowInvites, the Error
 * branches carry message, anything else only __typename.
 */
object OrganizationInvitesUnitAdapter : Adapter<PlaceholderNode> {
    /**
     * The index order matches the cases below: 0 is __typename, 1 is message and 2 is
     * allowInvites.
     */
    val RESPONSE_NAMES = listOf("__typename", "message", "allowInvites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceholderNode {
        var typename: String? = null
        var message: String? = null
        var allowInvites: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> allowInvites = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Organization is checked first and needs allowInvites; otherwise, a message makes the
        // error class. For example, a non-Organization unit with message "x" becomes
        // ErrorOrganizationalUnitNotFound4. One without a message becomes OtherOrganizationalUnit,
        // and any allowInvites it carried is dropped.
        return when {
            typename!! == "Organization" -> Organization3(typename, allowInvites!!)
            message != null -> ErrorOrganizationalUnitNotFound4(typename, message)
            else -> OtherOrganizationalUnit(typename)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceholderNode) {
        // The key is written before the type check, so the IllegalArgumentException branch throws
        // after __typename has already gone to the writer.
        writer.name("__typename")
        when (value) {
            is Organization3 -> {
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("allowInvites")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.allowInvites)
            }
            is ErrorOrganizationalUnitNotFound4 -> {
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is OtherOrganizationalUnit -> StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            else -> throw IllegalArgumentException("Unexpected organizational unit: $value")
        }
    }
}
