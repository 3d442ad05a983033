package app.data.model

import app.util.defaultCreator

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
    }
}
