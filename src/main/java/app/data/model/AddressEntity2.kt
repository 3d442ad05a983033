package app.data.model

import app.util.defaultCreator
import com.melvedor.drarolio.users.models.AddressDTO

data class AddressEntity(
    val id: Long = 0,
    val address: String?,
    val userId: String?,
    val type: String?,
    val label: String?,
    val visibility: String?,
    val isDirectorySynced: Boolean = false,
) {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = defaultCreator<AddressEntity>()

        /** The stored row of a fetched address of the user with [userId]; its id is assigned on insert. */
        fun from(dto: AddressDTO, userId: String): AddressEntity = AddressEntity(
            address = dto.address,
            userId = userId,
            type = dto.type,
            label = dto.label?.rawValue,
            visibility = dto.visibility,
            isDirectorySynced = dto.isDirectorySynced,
        )
    }
}
