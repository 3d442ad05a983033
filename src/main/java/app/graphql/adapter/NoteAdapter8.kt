package app.graphql.adapter

import app.graphql.model.NoteFields

/**
 * One note with a required id, text and creation time. updatedAt is optional.
 */
object NoteAdapter8 : x1.a_2<NoteFields> {
    val RESPONSE_NAMES = listOf(
            "__typename",
            "id",
            "note",
            "createdAt",
            "updatedAt"
    )

    override fun A(writer: B1.f_2, customScalarAdapters: x1.u_2, value: NoteFields) {
        writer.u0("__typename")
        x1.c_2.a.A(writer, customScalarAdapters, value.typeName)
        writer.u0("id")
        x1.c_2.a.A(writer, customScalarAdapters, value.id)
        writer.u0("note")
        x1.c_2.a.A(writer, customScalarAdapters, value.note)
        writer.u0("createdAt")
        // createdAt is written as non-nullable, matching the required read below.
        w1.a_2.a(writer, customScalarAdapters, value.createdAt)
        writer.u0("updatedAt")
        x1.c_2.b(w1.a_2.k).A(writer, customScalarAdapters, value.updatedAt)
    }

    override fun s(reader: B1.e_2, customScalarAdapters: x1.u_2): NoteFields {
        var typeName: String? = null
        var id: String? = null
        var note: String? = null
        var createdAt: od.u_2? = null
        var updatedAt: od.u_2? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typeName = x1.c_2.a.s(reader, customScalarAdapters)
                1 -> id = x1.c_2.a.s(reader, customScalarAdapters)
                2 -> note = x1.c_2.a.s(reader, customScalarAdapters)
                3 -> {
                    // Required timestamp: parsed straight from the raw string
                    val companion = od.u_2.Companion
                    // This `!!` rejects a null createdAt at once, before the final assertion runs.
                    val rawValue = reader.nextString()!!
                    createdAt = od.t_2.c(companion, rawValue)
                }
                // updatedAt may be null or missing, and either case leaves it null.
                4 -> updatedAt = x1.c_2.b(w1.a_2.k).s(reader, customScalarAdapters)
                else -> break
            }
        }
        // typeName, id, note and createdAt must all have appeared, or `!!` throws.
        return NoteFields(
                typeName = typeName!!,
                id = id!!,
                note = note!!,
                createdAt = createdAt!!,
                updatedAt = updatedAt
        )
    }
}
