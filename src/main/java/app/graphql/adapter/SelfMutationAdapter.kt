package app.graphql.adapter

import app.graphql.model.SelfMutation4
import app.graphql.model.UpdateProfileNoteData

object SelfMutationAdapter: x1.a_2<UpdateProfileNoteData> {
    val RESPONSE_KEYS = listOf(
        "selfMutation",
    )

    override fun s(reader: B1.e_2, customScalarAdapters: x1.u_2): UpdateProfileNoteData {
        var selfMutation: SelfMutation4? = null

        while (true) {
            when (reader.l0(RESPONSE_KEYS)) {
                // Read and write both use UpdateAddressPreferenceResultAdapter; change them
                // together.
                0 -> selfMutation = x1.c_2.c(UpdateAddressPreferenceResultAdapter, false).s(reader, customScalarAdapters)
                else -> break
            }
        }

        // selfMutation is required; a response lacking it throws NullPointerException here.
        return UpdateProfileNoteData(
            selfMutation = selfMutation!!
        )
    }

    override fun A(writer: B1.f_2, customScalarAdapters: x1.u_2, value: UpdateProfileNoteData) {
        writer.u0("selfMutation")
        x1.c_2.c(UpdateAddressPreferenceResultAdapter, false).A(writer, customScalarAdapters, value.selfMutation)
    }
}
