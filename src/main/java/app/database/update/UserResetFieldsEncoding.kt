package app.database.update

import app.model.ModelConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * encodeList for the user row's work-status reset fields, whose entries may be null (as UserDao_Impl
 * stores them), through the converter the DAO fetched from the database.
 */
internal fun ModelConverter?.encodeList(list: List<String?>): String =
    checkNotNull(this) { "The database has no ModelConverter" }
        .json.encodeToString(ListSerializer(String.serializer().nullable), list)
