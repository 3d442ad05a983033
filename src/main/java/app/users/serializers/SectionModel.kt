package app.users.serializers

/**
 * The members every profile section DTO carries.
 */
interface SectionModel {
    val id: String
    val label: String?
    val labelOptions: List<String>
}
