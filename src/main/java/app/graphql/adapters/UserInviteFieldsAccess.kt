package app.graphql.adapters

import app.graphql.fragment.InvitationAdapter
import app.graphql.fragment.UserInviteFields
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the UserInviteFields fragment spread into the object the reader is in.
 */
internal fun InvitationAdapter.readUserInviteFields(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
): UserInviteFields = fromJson(reader, customScalarAdapters)

/**
 * Writes the UserInviteFields fragment's fields into the object the writer has open.
 */
internal fun InvitationAdapter.writeUserInviteFields(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserInviteFields,
) = toJson(writer, customScalarAdapters, value)
