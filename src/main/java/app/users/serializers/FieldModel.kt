package app.users.serializers

/**
 * The members every profile field DTO carries, whatever its kind.
 */
interface FieldModel {
    val id: String
    val label: String?
    val labelOptions: List<String>
    val fieldId: String
    val visibility: String
    val isSynced: Boolean
    val isEditable: Boolean
    val isRemovable: Boolean
    val isRequired: Boolean
    val validationRegex: String?
}
