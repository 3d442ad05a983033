/*
 * Reads and writes one colleague in two passes over the same JSON object. The first pass takes the
 * role and status fields by name; after a rewind, the second reads the name-and-avatar fragment
 * from the start of that object. Writing mirrors this: the six fields and then the fragment's
 * fields all go into the one object the caller has opened.
 */
package app.graphql.adapters

import adapters.ScalarTypeAdapter
import app.graphql.fragment.NamePartsWithAvatarAdapter
import app.graphql3.Colleague
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.melvedor.drarolio.api.v1.auth.type.UserStatus
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

/**
 * One colleague of AllUsersMinimal: __typename, role and the status fields, then the same object
 * again as NamePartsWithAvatarUserFields. The reader must be buffered (obj(true)) for the rewind.
 */
object ColleagueAdapter : Adapter<Colleague> {
    /**
     * The index that selectName returns is a position in this list, so the branches in fromJson
     * must follow this order.
     */
    val RESPONSE_NAMES = listOf("__typename", "role", "workStatus", "statusExpiryDate", "statusDescription", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Colleague {
        var typename: String? = null
        var role: String? = null
        var workStatus: WorkStatus? = null
        var statusExpiryDate: String? = null
        var statusDescription: String? = null
        var status: UserStatus? = null
        // Fields may arrive in any order. The loop ends once selectName gives an index outside 0
        // to 5.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> workStatus = ScalarTypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters)
                3 -> statusExpiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> statusDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    // Unknown raw values become UNKNOWN__.
                    val rawStatus = reader.nextString()!!
                    status = UserStatus.values().find { it.rawValue == rawStatus } ?: UserStatus.UNKNOWN__
                }
                else -> break
            }
        }
        // This moves back to the first field of this object, which only a buffered reader allows.
        // Without it, the fragment adapter would find those fields already consumed.
        reader.rewind()
        val nameParts = NamePartsWithAvatarAdapter.fromJson(reader, customScalarAdapters)
        // typename and status are required, and if either was absent the !! throws
        // NullPointerException. The other four fields stay null when they are missing.
        return Colleague(typename!!, role, workStatus, statusExpiryDate, statusDescription, status!!, nameParts)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Colleague) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("role")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
        writer.name("workStatus")
        ScalarTypeAdapter.workStatus.nullable().toJson(writer, customScalarAdapters, value.workStatus)
        writer.name("statusExpiryDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusExpiryDate)
        writer.name("statusDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusDescription)
        writer.name("status")
        // Only the enum constant was kept, so a status read as UNKNOWN__ is written back as
        // UNKNOWN__'s own rawValue, not as the original string.
        writer.value(value.status.rawValue)
        // No name precedes this call, so the fragment's fields land in the same object as the
        // fields above.
        NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUserFields)
    }
}
